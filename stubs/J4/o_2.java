// Stand-in for the Kotlin standard library's startsWith.
package J4;

public final class o_2 {
    public static boolean N(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
