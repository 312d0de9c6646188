// Stand-in for the media player's listener host.
package e0;

public final class W_2 {
    public final f0.c_2 c;

    public W_2(f0.c_2 c) {
        this.c = c;
    }
}
