/*
 * Draws the registration held in MessengerHolder.current as one vertical column of texts: its
 * title, its package and its push endpoint. RouteContent's open callback stores that app before
 * navigating here, and "No registration" shows when nothing is stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.symevik.android.distributor.Database;

/** RegistrationDetails (variant 1): the title, package and push endpoint of the opened registration. */
public final class RegistrationContent implements Function2 {
    public final MessengerHolder connections;
    public final byte variant;

    public RegistrationContent(MessengerHolder connections, byte variant) {
        this.connections = connections;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        Database.App app = this.connections.current;
        // Opens the column that pop closes at the end; every branch draws inside it.
        impl.linear(true);
        if (app == null) {
            impl.text("No registration");
        } else {
            // Falls back to the package name when the app has no title.
            impl.text(app.title != null ? app.title : app.packageName);
            impl.text("Package: " + app.packageName);
            impl.text("Endpoint: " + (app.endpoint != null ? app.endpoint : "none yet"));
        }
        impl.pop();
        return Unit.INSTANCE;
    }
}
