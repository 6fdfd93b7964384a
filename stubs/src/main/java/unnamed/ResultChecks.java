// Stand-in for kotlin-stdlib's ResultKt.throwOnFailure for the Kotlin callers (@PublishedApi internal: Kotlin source cannot call it).
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        Throwable failure = ResultValue.exceptionOrNull(result);
        if (failure != null) {
            throw ResultChecks.<RuntimeException>sneaky(failure);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
