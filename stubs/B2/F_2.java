// Stand-in for the media library's immutable list builder.
package B2;

import java.util.ArrayList;
import java.util.List;

public final class F_2 {
    public final List<Object> items = new ArrayList<>();

    public b0_2 f() {
        return new b0_2(items);
    }
}
