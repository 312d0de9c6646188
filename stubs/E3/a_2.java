// Stand-in for Flutter's message channel: sends through the messenger.
package E3;

import java.util.function.UnaryOperator;

public final class a_2 {
    public final X3.f_2 messenger;
    public final String name;
    public final UnaryOperator<Object> codec;

    public a_2(X3.f_2 messenger, String name, UnaryOperator<Object> codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Hands the reply back synchronously during the call, whereas Flutter's
     * BasicMessageChannel.send encodes the message to bytes and delivers the reply later through
     * the callback.
     */
    public void O(Object message, l4.E_2 reply) {
        reply.a(messenger.send(name, codec.apply(message)));
    }
}
