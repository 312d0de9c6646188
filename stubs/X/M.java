// Stand-in for the media player: its timeline (period uids) and current period index.
package X;

import java.util.ArrayList;
import java.util.List;

public class M {
    public final List<Object> timeline = new ArrayList<>();
    public int currentPeriodIndex;
}
