// Stand-in for the WebView plug-in's registrar.
package G2;

import java.util.function.UnaryOperator;

public final class k_2 {
    public final Object b;
    public final Object c;

    public k_2(X3.f_2 messenger, l4.c_2 instanceManager) {
        this.b = messenger;
        this.c = instanceManager;
    }

    /** Messages stay objects on the in-memory messenger. */
    public UnaryOperator<Object> c() {
        return UnaryOperator.identity();
    }
}
