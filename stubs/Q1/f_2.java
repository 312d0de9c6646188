// Stand-in for the event transport's backend type.
package Q1;

public interface f_2 {
}
