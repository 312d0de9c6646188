// Stand-in for an event transport backend: decorates an event with its own name.
package N1;

public final class c_2 implements Q1.f_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    public P1.h_2 a(P1.h_2 event) {
        return new P1.h_2(event.payload, name);
    }
}
