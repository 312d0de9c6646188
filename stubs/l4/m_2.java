// Stand-in for the WebView plug-in's WebViewClient API.
package l4;

public final class m_2 {
    public final G2.k_2 a;

    public m_2(G2.k_2 a) {
        this.a = a;
    }
}
