// Stand-in for the labelled target and its state.
package q0;

public final class p {
    public String c;
    public final r_2 d = new r_2();
}
