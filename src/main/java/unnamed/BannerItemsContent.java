/*
 * Draws the row at a given index of the pending list. The row shows the registration's name, which
 * calls openRegistration when clicked, and a Retry button that passes the same registration to the
 * banner callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.symevik.android.distributor.Database;

/**
 * One row of Main's pending banner: a registration that has no push endpoint yet. Its text opens
 * RegistrationDetails; its button runs the banner action on it.
 */
public final class BannerItemsContent implements Function4 {
    public final List pending;
    public final Function1 openRegistration;
    public final Context context;
    public final Function1 banner;
    public final Function0 services;

    public BannerItemsContent(List pending, Function1 openRegistration, Context context, Function1 banner, Function0 services) {
        this.pending = pending;
        this.openRegistration = openRegistration;
        this.context = context;
        this.banner = banner;
        this.services = services;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        // The caller passes index as a boxed Integer; it must lie inside pending, or get throws.
        Database.App app = (Database.App) this.pending.get((Integer) index);
        impl.linear(false);
        // The name falls back to the package name when the registration has no title.
        impl.text(app.title != null ? app.title : app.packageName).setOnClickListener(v -> this.openRegistration.invoke(app));
        impl.button("Retry", v -> this.banner.invoke(app));
        impl.pop();
        return Unit.INSTANCE;
    }
}
