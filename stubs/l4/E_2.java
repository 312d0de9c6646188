// Stand-in for the pigeon reply: turns Dart's reply into success (TRUE) or failure.
package l4;

import java.util.List;

public final class E_2 {
    public final L.U_2 callback;

    public E_2(int kind, L.U_2 callback) {
        this.callback = callback;
    }

    public void a(Object reply) {
        if (!(reply instanceof List<?> list)) {
            callback.a(new IllegalStateException("channel-error"));
        } else {
            callback.a(list.size() > 1 ? new IllegalStateException(list.get(0) + ": " + list.get(1)) : Boolean.TRUE);
        }
    }
}
