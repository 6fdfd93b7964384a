// Stand-in for kotlin-stdlib's boxed Result (box-impl cannot be called from Java).
package unnamed;

public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
