// Stand-in for kotlin-stdlib's ResultKt.throwOnFailure (internal to Kotlin, public to Java).
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
        if (result instanceof ResultFailure) {
            throw ResultChecks.<RuntimeException>sneaky(((ResultFailure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
