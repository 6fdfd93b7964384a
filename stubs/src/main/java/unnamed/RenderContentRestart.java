// Stand-in for Compose runtime's restart lambda of ModeDispatcher.renderContent (compiler-generated, renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderContentRestart implements Function2 {
    public final ModeDispatcher owner;
    public final String input;
    public final ComposableSlot content;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextTransform inputTransformation;
    public final InteractionState interactionSource;
    public final boolean allowSecureScreenCapture;
    public final ComposableSlot prefix;
    public final ComposableSlot suffix;
    public final ComposableSlot placeholder;
    public final ComposableSlot supportingText;
    public final FieldColors colors;
    public final Padding padding;
    public final ComposableContent container;
    public final int changed;

    public RenderContentRestart(ModeDispatcher owner, String input, ComposableSlot content, boolean singleLine, boolean enabled, TextTransform inputTransformation, InteractionState interactionSource, boolean allowSecureScreenCapture, ComposableSlot prefix, ComposableSlot suffix, ComposableSlot placeholder, ComposableSlot supportingText, FieldColors colors, Padding padding, ComposableContent container, int changed) {
        this.owner = owner;
        this.input = input;
        this.content = content;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.inputTransformation = inputTransformation;
        this.interactionSource = interactionSource;
        this.allowSecureScreenCapture = allowSecureScreenCapture;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Passes changed | 1 on as is, whereas Compose's restart lambdas pass it through
        // updateChangedFlags first.
        this.owner.renderContent(this.input, this.content, this.singleLine, this.enabled, this.inputTransformation, this.interactionSource, this.allowSecureScreenCapture, this.prefix, this.suffix, this.placeholder, this.supportingText, this.colors, this.padding, this.container, (ComposeContext) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
