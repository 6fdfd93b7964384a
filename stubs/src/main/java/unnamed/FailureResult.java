// Stand-in for kotlin-stdlib's Result.Failure as runCatching builds it.
package unnamed;

public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
