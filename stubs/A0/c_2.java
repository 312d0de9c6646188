// Stand-in for the audio sink's Runnable that tells the listener.
package A0;

public final class c_2 implements Runnable {
    public final a0.o_2 listener;

    public c_2(int kind, a0.o_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
