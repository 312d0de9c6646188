// Stand-in for the Kotlin standard library's mapOf.
package p4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class r_2 {
    public static Map<Object, Object> R(o4.b_2 pair) {
        return S(pair);
    }

    public static Map<Object, Object> S(o4.b_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (o4.b_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
