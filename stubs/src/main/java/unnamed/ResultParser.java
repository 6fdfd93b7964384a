// Stand-in for androidx.activity's ActivityResultContract.parseResult (renamed; parameters reversed).
package unnamed;

import android.content.Intent;

public interface ResultParser {
    Object parsePermissionResult(Intent intent, int resultCode);
}
