// Stand-in for the media library's immutable list.
package B2;

import java.util.AbstractList;
import java.util.Collection;

public class I_2 extends AbstractList<Object> {
    private final Object[] items;

    public I_2(Collection<?> items) {
        this.items = items.toArray();
    }

    public static I_2 r(Collection<?> items) {
        return new I_2(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
