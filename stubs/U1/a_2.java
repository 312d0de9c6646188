// Stand-in for the event transport's scheduler.
package U1;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final BackendRegistry c = new BackendRegistry();
    public final Object e = new W1.h_2();
    /**
     * Keeps one event per context, with a later put replacing the earlier one. The transport
     * runtime's scheduler instead persists events in its event store and schedules uploads.
     */
    public final Map<P1.i_2, P1.h_2> events = new HashMap<>();

    public static final class BackendRegistry extends HashMap<String, Q1.f_2> {
        public Q1.f_2 a(String name) {
            return get(name);
        }
    }
}
