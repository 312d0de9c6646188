// Stand-in for the label's owner, holding its target.
package q0;

public final class f_2 {
    public final Holder d = new Holder();

    public static final class Holder {
        public Object a;
    }
}
