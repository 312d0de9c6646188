// Stand-in for the Kotlin standard library's null and equality checks.
package C4;

import java.util.Objects;

public final class k_2 {
    public static void e(String name, Object value) {
        Objects.requireNonNull(value, "Parameter specified as non-null is null: " + name);
    }

    public static void d(String name, Object value) {
        Objects.requireNonNull(value, name + " must not be null");
    }

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
