// Stand-in for the pigeon error builder: the error value as Dart would receive it.
package androidx.datastore.preferences.protobuf;

import java.util.Arrays;
import java.util.List;

public final class f_2 {
    public static List<Object> x(String code, String message, Object details) {
        return Arrays.asList(code, message, details);
    }
}
