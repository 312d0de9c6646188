// Stand-in for the media player implementation.
package e0;

import java.util.List;

public final class F_2 extends X.M {
    public List<Object> B() {
        return timeline;
    }
}
