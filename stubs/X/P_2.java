// Stand-in for the media library's period, filled in while it is looked up.
package X;

public final class P_2 {
    public Object uid;
}
