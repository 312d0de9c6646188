// Stand-in for the event transport's guard: runs a section under its lock.
package W1;

public final class h_2 {
    public synchronized void k(Runnable section) {
        section.run();
    }
}
