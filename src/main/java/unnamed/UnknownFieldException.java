/*
 * Exception whose message is built by Util.concat from a fixed text and the unknown field index.
 */
package unnamed;

public final class UnknownFieldException extends BaseException {
    public UnknownFieldException(int index) {
        super(Util.concat("An unknown field for index ", index));
    }
}
