package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;

/**
 * Builds the lazy list in a fixed order: an optional banner section, then items, then extra items.
 * Each section adds its header before its rows.
 */
public final class ScreenContentBuilder implements SuspendAction {
    public final SuspendAction banner;
    public final List items;
    public final List extraItems;
    public final MutableBoolState visible;
    public final MutableBoolState pendingVisible;
    public final MutableBoolState pendingItems;
    public final MutableBoolState serverFilter;
    public final SuspendAction openRegistration;
    public final Context context;
    public final NoArgFunction services;

    public ScreenContentBuilder(SuspendAction suspendAction, List list, List list2, MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2, MutableBoolState mutableBoolState3, MutableBoolState mutableBoolState4, SuspendAction suspendAction2, Context context, NoArgFunction noArgFunction) {
        this.banner = suspendAction;
        this.items = list;
        this.extraItems = list2;
        this.visible = mutableBoolState;
        this.pendingVisible = mutableBoolState2;
        this.pendingItems = mutableBoolState3;
        this.serverFilter = mutableBoolState4;
        this.openRegistration = suspendAction2;
        this.context = context;
        this.services = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope lazyScope = (LazyScope) obj;
        lazyScope.getClass();
        // The banner section needs visibility, the pending flag and a non-empty pending list.
        if ((Boolean) this.visible.getValue() && (Boolean) this.pendingVisible.getValue() && !((List) this.pendingItems.getValue()).isEmpty()) {
            SuspendAction banner = this.banner;
            // It also needs a banner action and a non-blank server filter; without either, nothing
            // from this block is added.
            if (banner != null && TextUtil.isNotBlank((String) this.serverFilter.getValue())) {
                LazyScope.addHeader(lazyScope, ContentStrings.BANNER_HEADER);
                // The pending list is read once, so the row count and the row content come from
                // the same list.
                List value = (List) this.pendingItems.getValue();
                int size = value.size();
                ((LazyListBuilder) lazyScope).items(size, new ItemKeyFactory(value, (byte) 1), new ComposableBlock(802480018, true, new BannerItemsContent(value, this.openRegistration, this.context, banner, this.services)));
            }
        }
        if ((Boolean) this.visible.getValue() && !this.items.isEmpty()) {
            LazyScope.addHeader(lazyScope, ContentStrings.ITEMS_HEADER);
            List items = this.items;
            int size2 = items.size();
            ((LazyListBuilder) lazyScope).items(size2, new ItemKeyFactory(items, (byte) 2), new ComposableBlock(802480018, true, new ItemsContent(items, this.openRegistration, this.services, (byte) 1)));
        }
        if ((Boolean) this.visible.getValue() && !this.extraItems.isEmpty()) {
            // This header appears only when the items list or the pending list is non-empty.
            // Otherwise the extra items follow with no header.
            if (!this.items.isEmpty() || !((List) this.pendingItems.getValue()).isEmpty()) {
                LazyScope.addHeader(lazyScope, ContentStrings.EXTRA_HEADER);
            }
            List extraItems = this.extraItems;
            int size3 = extraItems.size();
            ((LazyListBuilder) lazyScope).items(size3, new ItemKeyFactory(extraItems, (byte) 0), new ComposableBlock(802480018, true, new ItemsContent(extraItems, this.openRegistration, this.services, (byte) 0)));
        }
        return Unit.INSTANCE;
    }
}
