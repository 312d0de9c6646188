// Stand-in for the event transport's event.
package P1;

public final class h_2 {
    public final Object payload;
    public final String backend;

    public h_2(Object payload, String backend) {
        this.payload = payload;
        this.backend = backend;
    }
}
