// Stand-in for a label entry: its key and its item, if any.
package q0;

public final class e_2 {
    public final Object key;
    public final G_2 item;

    public e_2(Object key, G_2 item) {
        this.key = key;
        this.item = item;
    }

    public G_2 A() {
        return item;
    }

    public Object h() {
        return key;
    }
}
