// Stand-in for an unidentified library class owning a compiled suspend function that returns a Result.
package unnamed;

public class CoroutineContextHolder {
    public Object process(Object ref, int flags, long value, ResultSuspendState continuation) {
        return null;
    }
}
