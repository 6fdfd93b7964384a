// Stand-in for androidx.activity's EdgeToEdge file facade (renamed): default scrims and the cached impl.
package unnamed;

import android.graphics.Color;

public final class q30 {
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static u30 c;

    private q30() {
    }
}
