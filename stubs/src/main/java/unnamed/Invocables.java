// Stand-in for an unidentified library type (renamed): work that is posted to its host Handler and run there.
package unnamed;

import android.os.Handler;

public interface Invocables {
    Handler host();

    Object invoke();
}
