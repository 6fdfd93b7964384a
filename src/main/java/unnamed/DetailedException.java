/*
 * Exception whose message can carry an extra detail line.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class DetailedException extends ExceptionBase {
    public final String message;

    public DetailedException(String message) {
        super(message);
        this.message = message;
    }

    public DetailedException(String message, String detail) {
        // A null or blank detail leaves the message unchanged; otherwise "Failed" with "timeout"
        // becomes "Failed\ntimeout".
        this(message.concat(detail != null && !StringsKt.isBlank(detail) ? "\n".concat(detail) : ""));
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
