/*
 * Owns one ResultStore, created with the holder and never replaced.
 */
package unnamed;

public final class ResultHolder {
    public final ResultStore store = new ResultStore();
}
