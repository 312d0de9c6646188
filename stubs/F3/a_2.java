// Stand-in for the event transport's section: stores the event for its context.
package F3;

public final class a_2 implements Runnable {
    public final U1.a_2 scheduler;
    public final P1.i_2 context;
    public final P1.h_2 event;

    public a_2(U1.a_2 scheduler, P1.i_2 context, P1.h_2 event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.events.put(context, event);
    }
}
