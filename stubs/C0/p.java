// Stand-in for the event transport's schedule callback.
package C0;

public interface p {
}
