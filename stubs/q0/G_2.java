// Stand-in for a label item.
package q0;

public final class G_2 {
}
