// Stand-in for kotlinx.coroutines' completion handler ((Throwable?) -> Unit).
package unnamed;

public interface CauseHandler {
    void invoke(Throwable cause);
}
