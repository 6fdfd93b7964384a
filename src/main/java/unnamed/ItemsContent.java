/*
 * Draws the row at a given index for either section. The row has a check box showing whether the
 * row's connector token is in the holder's selection, and a label that opens the registration when
 * clicked. Toggling the box changes the selection flow, which the holder collects to redraw the
 * composition.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.symevik.android.distributor.Database;

/**
 * One row of Main's list (variant 1 registered apps, 0 target apps): a check box that selects the
 * registration for the unregister bar, and its title and package, which open RegistrationDetails.
 */
public final class ItemsContent implements Function4 {
    public final List items;
    public final Function1 openRegistration;
    public final Function0 services;
    public final byte variant;

    public ItemsContent(List items, Function1 openRegistration, Function0 services, byte variant) {
        this.items = items;
        this.openRegistration = openRegistration;
        this.services = services;
        this.variant = variant;
    }

    // (item scope, index, composer, changed)
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        Database.App app = (Database.App) this.items.get((Integer) index);
        // services is called on every draw, so the row reads the holder that is current at that
        // moment.
        MessengerHolder holder = (MessengerHolder) this.services.invoke();
        impl.linear(false);
        CheckBox select = new CheckBox(impl.context);
        // The checked state is set before the listener is attached, so drawing the row does not
        // toggle the selection itself.
        select.setChecked(holder.selected().contains(app.connectorToken));
        select.setOnCheckedChangeListener((button, checked) -> holder.viewModel.toggle(app.connectorToken));
        impl.emit(select);
        String title = app.title != null ? app.title : app.packageName;
        TextView label = impl.text(this.variant == 0 ? title + "\n" + app.packageName + " (target)" : title + "\n" + app.packageName);
        // Zero width with weight 1 lets the label take the width left over after the check box.
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        label.setOnClickListener(v -> this.openRegistration.invoke(app));
        impl.pop();
        return Unit.INSTANCE;
    }
}
