// Stand-in for the Kotlin standard library's pair.
package o4;

public final class b_2 {
    public final Object a, b;

    public b_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
