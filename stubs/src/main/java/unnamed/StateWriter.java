// Stand-in for androidx savedstate's SavedStateProvider (renamed): writes its state into a Bundle.
package unnamed;

import android.os.Bundle;

public interface StateWriter {
    void writeTo(Bundle bundle);
}
