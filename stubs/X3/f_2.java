// Stand-in for the Flutter engine's messenger: both sides' handlers by channel.
package X3;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class f_2 {
    public final Map<String, o_2> methodHandlers = new HashMap<>();
    public final Map<String, UnaryOperator<Object>> dartHandlers = new HashMap<>();

    /**
     * Runs the handler directly and synchronously with plain objects. Flutter delivers calls from
     * Dart as encoded messages on the platform thread.
     */
    public W3.k_2 call(String channel, String method, Object arguments) throws IOException {
        W3.k_2 result = new W3.k_2();
        methodHandlers.get(channel).i(new n_2(method, arguments), result);
        return result;
    }

    public Object send(String channel, Object message) {
        UnaryOperator<Object> handler = dartHandlers.get(channel);
        // A channel with no Dart handler gives null at once, where Flutter passes a null reply to
        // the callback.
        return handler == null ? null : handler.apply(message);
    }
}
