// Stand-in for kotlin-stdlib's Result.Failure (internal to Kotlin): the failed outcome of a server request.
package unnamed;

public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
