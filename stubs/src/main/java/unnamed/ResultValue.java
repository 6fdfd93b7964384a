// Stand-in for kotlin-stdlib's Result helpers (exceptionOrNull-impl, createFailure), which Kotlin source cannot call.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultValue {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return null;
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
