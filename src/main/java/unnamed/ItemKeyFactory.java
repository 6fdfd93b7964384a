package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import org.symevik.android.distributor.Database;

/** Row keys of Main's sections (0 extra items, 1 pending banner, 2 items): the connector token. */
public final class ItemKeyFactory implements Function1 {
    public final List items;
    public final byte variant;

    public ItemKeyFactory(List items, byte variant) {
        this.items = items;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object index) {
        // The section is part of the key, so the same registration in two sections keeps two rows.
        return this.variant + ":" + ((Database.App) this.items.get((Integer) index)).connectorToken;
    }
}
