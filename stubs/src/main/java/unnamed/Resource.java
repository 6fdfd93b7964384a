// Stand-in for an unidentified closeable resource (renamed).
package unnamed;

import java.io.Closeable;

public interface Resource extends Closeable {
}
