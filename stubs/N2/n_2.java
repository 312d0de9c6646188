// Stand-in for the media library's queue tracker.
package N2;

import com.google.common.collect.ImmutableList;

import X.M;
import X.P_2;
import u0.H_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class n_2 {
    public P_2 a_4 = new P_2();
    public H_2 b, e, f;
    public ImmutableList<Object> c = ImmutableList.of();
    public final Map<H_2, List<Object>> timelines = new HashMap<>();

    /**
     * Matches on period uid alone and ignores playing. The media library's tracker also compares
     * ad group and ad index, and with an empty queue it can return the playing period.
     */
    public static H_2 g(M player, ImmutableList<Object> queue, H_2 playing, P_2 period) {
        period.uid = player.timeline.isEmpty() ? null : player.timeline.get(player.currentPeriodIndex);
        for (Object id : queue) {
            if (((H_2) id).uid.equals(period.uid)) {
                return (H_2) id;
            }
        }
        return null;
    }

    public void m(List<Object> timeline) {
        List<Object> tracked = new ArrayList<>(c);
        tracked.addAll(Arrays.asList(b, e, f));
        timelines.clear();
        for (Object id : tracked) {
            if (id != null && timeline.contains(((H_2) id).uid)) {
                timelines.put((H_2) id, timeline);
            }
        }
    }
}
