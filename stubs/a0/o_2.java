// Stand-in for the audio sink's listener, told when a track is released.
package a0;

public interface o_2 {
    void a();
}
