package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Builds the lazy list in a fixed order: an optional banner section, then items, then extra items.
 * Each section adds its header before its rows.
 */
public final class ScreenContentBuilder implements Function1 {
    public final Function1 banner;
    public final List items;
    public final List extraItems;
    public final MutableBoolState visible;
    public final MutableBoolState pendingVisible;
    public final MutableBoolState pendingItems;
    public final MutableBoolState serverFilter;
    public final Function1 openRegistration;
    public final Context context;
    public final Function0 services;

    public ScreenContentBuilder(Function1 function1, List list, List list2, MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2, MutableBoolState mutableBoolState3, MutableBoolState mutableBoolState4, Function1 function12, Context context, Function0 function0) {
        this.banner = function1;
        this.items = list;
        this.extraItems = list2;
        this.visible = mutableBoolState;
        this.pendingVisible = mutableBoolState2;
        this.pendingItems = mutableBoolState3;
        this.serverFilter = mutableBoolState4;
        this.openRegistration = function12;
        this.context = context;
        this.services = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope lazyScope = (LazyScope) obj;
        lazyScope.getClass();
        // The banner section needs visibility, the pending flag and a non-empty pending list.
        if ((Boolean) this.visible.getValue() && (Boolean) this.pendingVisible.getValue() && !((List) this.pendingItems.getValue()).isEmpty()) {
            Function1 banner = this.banner;
            // It also needs a banner action and a non-blank server filter; without either, nothing
            // from this block is added.
            if (banner != null && !StringsKt.isBlank((String) this.serverFilter.getValue())) {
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
