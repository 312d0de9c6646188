// Stand-in for the label's state: items by key, v marking a change.
package q0;

import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public final Data d = new Data();
    public boolean v;
    public Map<Object, G_2> shown = new HashMap<>();

    public void m() {
        if (v) {
            shown = new HashMap<>(d.i.c);
            v = false;
        }
    }

    public static final class Data {
        public final Items i = new Items();
    }

    public static final class Items {
        public final Map<Object, G_2> c = new HashMap<>();
    }
}
