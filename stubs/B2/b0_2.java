// Stand-in for the media library's built immutable list.
package B2;

import java.util.Collection;

public final class b0_2 extends I_2 {
    public b0_2(Collection<?> items) {
        super(items);
    }
}
