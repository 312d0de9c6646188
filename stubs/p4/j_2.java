// Stand-in for the Kotlin standard library's listOf.
package p4;

import java.util.Arrays;
import java.util.List;

public final class j_2 {
    public static List<Object> N(Object... items) {
        return Arrays.asList(items);
    }
}
