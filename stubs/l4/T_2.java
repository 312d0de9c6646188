// Stand-in for the WebView plug-in's WebViewClient proxy.
package l4;

public final class T_2 {
    public final m_2 a;

    public T_2(m_2 a) {
        this.a = a;
    }
}
