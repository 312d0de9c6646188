// Stand-in for the media library's period id: the uid of the period it names.
package u0;

public final class H_2 {
    public final Object uid;

    public H_2(Object uid) {
        this.uid = uid;
    }
}
