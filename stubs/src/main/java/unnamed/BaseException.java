// Stand-in for kotlinx.serialization's SerializationException.
package unnamed;

public class BaseException extends IllegalArgumentException {
    public BaseException(String message) {
        super(message);
    }
}
