// Stand-in for the Kotlin standard library's trim.
package J4;

public final class h_2 {
    public static CharSequence c0(String s) {
        return s.strip();
    }
}
