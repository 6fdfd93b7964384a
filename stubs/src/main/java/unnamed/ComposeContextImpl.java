// Stand-in for Compose runtime's ComposerImpl (renamed), as a renderer to plain Android views: each run
// rebuilds the views of its root from scratch; remembered values are kept by call position (group path
// plus call count) and dropped once a run no longer reaches them.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContextImpl implements ComposeContext {
    static final ArrayList<ComposeContextImpl> live = new ArrayList<>();
    static boolean scheduled;

    public Context context;
    public final ViewGroup root;
    public Function2 content;
    public final HashMap<LocalKey, Object> locals = new HashMap<>();
    final ArrayList<ViewGroup> containers = new ArrayList<>();
    final ArrayList<String> paths = new ArrayList<>();
    final ArrayList<HashMap<String, Integer>> counts = new ArrayList<>();
    HashMap<String, Object> slots = new HashMap<>();
    HashMap<String, Object> nextSlots = new HashMap<>();
    String lastSlot;

    public ComposeContextImpl(ViewGroup root, Function2 content) {
        this.context = root.getContext();
        this.root = root;
        this.content = content;
    }

    /** Any state write lands here: one re-run of every live composition, posted to the main thread. */
    public static void invalidateAll() {
        synchronized (live) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<ComposeContextImpl> all;
            synchronized (live) {
                scheduled = false;
                all = new ArrayList<>(live);
            }
            for (ComposeContextImpl composer : all) {
                composer.compose();
            }
        });
    }

    public void start() {
        synchronized (live) {
            if (!live.contains(this)) {
                live.add(this);
            }
        }
        compose();
    }

    public void dispose() {
        synchronized (live) {
            live.remove(this);
        }
    }

    public void compose() {
        this.root.removeAllViews();
        this.containers.clear();
        this.containers.add(this.root);
        this.paths.clear();
        this.counts.clear();
        this.paths.add("");
        this.counts.add(new HashMap<>());
        this.nextSlots = new HashMap<>();
        this.content.invoke(this, 0);
        this.slots = this.nextSlots;
    }

    public View emit(View v) {
        this.containers.get(this.containers.size() - 1).addView(v);
        return v;
    }

    public void push(ViewGroup g) {
        emit(g);
        this.containers.add(g);
    }

    public void pop() {
        this.containers.remove(this.containers.size() - 1);
    }

    // The path of the next call of this kind inside the current group.
    String next(String kind) {
        int last = this.paths.size() - 1;
        Integer n = this.counts.get(last).merge(kind, 1, Integer::sum);
        return this.paths.get(last) + "/" + kind + "#" + n;
    }

    public Object readLocal(LocalKey key) {
        return this.locals.containsKey(key) ? this.locals.get(key) : key.defaultValue;
    }

    public void startGroup(int key) {
        this.paths.add(next(Integer.toString(key)));
        this.counts.add(new HashMap<>());
    }

    public void endGroup(boolean unused) {
        this.paths.remove(this.paths.size() - 1);
        this.counts.remove(this.counts.size() - 1);
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public RestartScope endRestartGroup() {
        endGroup(false);
        return new RestartScope();
    }

    // The views are rebuilt on every run, so nothing may be skipped: every argument counts as changed.
    public boolean changed(Object value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedFloat(float value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean shouldExecute(int forced, boolean anyChanged) {
        return true;
    }

    /**
     * Opens no group here, unlike Compose, where the defaults block is a group of its own.
     */
    public void startDefaults() {
    }

    public void endDefaults() {
    }

    /**
     * Always true, so callers always recompute default arguments, while Compose reports false when
     * it is skipping.
     */
    public boolean defaultsInvalid() {
        return true;
    }

    /**
     * Does nothing here, unlike Compose, where it skips past the group's stored content.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Slots are found by call path, not by slot-table position as in Compose, so the first read in
     * a run copies the old value into nextSlots and a value survives only while its path recurs.
     */
    public Object rememberedValue() {
        String id = next("r");
        this.lastSlot = id;
        if (this.nextSlots.containsKey(id)) {
            return this.nextSlots.get(id);
        }
        if (!this.slots.containsKey(id)) {
            return ComposeSentinel.EMPTY;
        }
        Object value = this.slots.get(id);
        this.nextSlots.put(id, value);
        return value;
    }

    public void updateRememberedValue(Object value) {
        this.nextSlots.put(this.lastSlot, value);
    }

    /** remember { init() } */
    public Object remember(Function0 init) {
        Object value = rememberedValue();
        if (value == ComposeSentinel.EMPTY) {
            value = init.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    /** Text(value) */
    public TextView text(String value) {
        TextView view = new TextView(this.context);
        view.setText(value);
        // The theme's text color, when a theme provides one.
        Object theme = readLocal(ThemeColorUtil.LOCAL_THEME_COLORS);
        if (theme instanceof ThemeColors && ((ThemeColors) theme).onSurface != 0) {
            view.setTextColor(ColorValue.toArgb(((ThemeColors) theme).onSurface));
        }
        emit(view);
        return view;
    }

    /** Button(onClick) { Text(label) } */
    public Button button(String label, View.OnClickListener onClick) {
        Button view = new Button(this.context);
        view.setText(label);
        view.setOnClickListener(onClick);
        emit(view);
        return view;
    }

    /** Column { ... } or Row { ... } up to the matching pop(). */
    public LinearLayout linear(boolean vertical) {
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        push(layout);
        return layout;
    }
}
