// Stand-in for the event transport's context: the backend name.
package P1;

public final class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
