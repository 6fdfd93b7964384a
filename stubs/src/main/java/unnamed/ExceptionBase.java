// Stand-in for an unidentified library's runtime exception base.
package unnamed;

public class ExceptionBase extends RuntimeException {
    public ExceptionBase(String message) {
        super(message);
    }
}
