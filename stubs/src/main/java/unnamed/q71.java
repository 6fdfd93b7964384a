// Stand-in for OkHttp's EventListener.NONE.asFactory() lambda (renamed, merged) and its protocol-list throw helper.
package unnamed;

import java.util.List;
import okhttp3.Call;
import okhttp3.EventListener;

public final class q71 implements EventListener.Factory {
    public final byte variant;

    public q71(byte variant) {
        this.variant = variant;
    }

    @Override
    public final EventListener create(Call call) {
        return EventListener.NONE;
    }

    public static void j(List protocols, String prefix) {
        throw new IllegalArgumentException(prefix + protocols);
    }
}
