// Stand-in for the WebView plug-in's callback: keeps the last outcome given.
package L;

public final class U_2 {
    public static Object last;
    public U_2(int kind) {
    }

    public void a(Object outcome) {
        last = outcome;
    }
}
