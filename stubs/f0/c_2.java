// Stand-in for the media player's analytics collector.
package f0;

public final class c_2 {
    public final N2.n_2 d;
    public final X.M g;

    public c_2(N2.n_2 d, X.M g) {
        this.d = d;
        this.g = g;
    }
}
