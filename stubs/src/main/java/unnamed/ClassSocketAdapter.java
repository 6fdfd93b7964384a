// Stand-in for OkHttp's AndroidSocketAdapter (renamed): hands on to the real one for the given socket class.
package unnamed;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ClassSocketAdapter extends AndroidSocketAdapter {
    @SuppressWarnings("unchecked")
    public ClassSocketAdapter(Class socketClass) {
        super(socketClass);
    }
}
