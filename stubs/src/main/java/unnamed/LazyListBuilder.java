// Stand-in for Compose foundation's LazyListScope implementation (renamed): every row is composed at
package unnamed;

import android.widget.TextView;

public final class LazyListBuilder implements LazyScope {
    public final ComposeContextImpl composer;

    public LazyListBuilder(ComposeContextImpl composer) {
        this.composer = composer;
    }

    public void header(String text) {
        TextView view = new TextView(this.composer.context);
        view.setText(text);
        this.composer.emit(view);
    }

    /**
     * All count rows are composed at once, with no laziness.
     */
    public void items(int count, ItemKeyFactory key, ComposableBlock itemContent) {
        for (int i = 0; i < count; i++) {
            this.composer.startGroup(key.invoke(i).hashCode());
            itemContent.invoke(this, i, this.composer, 0);
            this.composer.endGroup(false);
        }
    }
}
