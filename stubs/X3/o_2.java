// Stand-in for Flutter's method-call handler.
package X3;

import java.io.IOException;

public interface o_2 {
    void i(n_2 call, W3.k_2 result) throws IOException;
}
