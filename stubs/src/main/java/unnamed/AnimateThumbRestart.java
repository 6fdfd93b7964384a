// Stand-in for the Compose compiler's restart lambda of ModeDispatcher.animateThumb (renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimateThumbRestart implements Function2 {
    public final ModeDispatcher owner;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionState interactionSource;
    public final UiModifier modifier;
    public final FieldColors colors;
    public final OutlineShape shape;
    public final float focusedWidth;
    public final float unfocusedWidth;
    public final int changed;
    public final int defaults;

    public AnimateThumbRestart(ModeDispatcher owner, boolean enabled, boolean isError, InteractionState interactionSource, UiModifier modifier, FieldColors colors, OutlineShape shape, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        owner.animateThumb(enabled, isError, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth, (ComposeContext) composer, this.changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
