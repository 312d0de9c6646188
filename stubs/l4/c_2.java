// Stand-in for the WebView plug-in's instance manager.
package l4;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class c_2 {
    public final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean d(Object instance) {
        return instances.contains(instance);
    }
}
