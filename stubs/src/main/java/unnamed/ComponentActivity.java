// Stand-in for androidx.activity's ComponentActivity: a plain Activity with a back handler and a permission-result hook.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity {
    public Function0 backHandler;
    public Function2 permissionResult;

    @Override
    public void onBackPressed() {
        // A single handler that returns true consumes the press, unlike androidx, which dispatches
        // to registered OnBackPressedCallbacks.
        if (this.backHandler != null && Boolean.TRUE.equals(this.backHandler.invoke())) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionResult == null) {
            return;
        }
        Intent data = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
        data.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        data.putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        this.permissionResult.invoke(data, RESULT_OK);
    }
}
