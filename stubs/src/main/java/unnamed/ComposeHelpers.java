// Stand-in for Compose runtime's rememberUpdatedState and material3's CommonDecorationBox (renamed), rendered as plain views.
package unnamed;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static StateValue rememberUpdated(Object value, ComposeContextImpl composer) {
        // Not remembered: each call gives a new state fixed to this value, where Compose keeps one
        // remembered state and updates it.
        return () -> value;
    }

    public static void renderTextField(String text, ComposableSlot innerField, InputLineState lineState, ComposableContent label, ComposableSlot placeholder, ComposableSlot trailingIcon, ComposableSlot supportingText, boolean enabled, boolean singleLine, boolean isError, InteractionState interactionSource, Padding padding, FieldColors colors, ComposableContent container, ComposeContextImpl composer, int changed, int changed1) {
        Context context = composer.context;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        if (padding instanceof EdgePadding) {
            EdgePadding edges = (EdgePadding) padding;
            float density = context.getResources().getDisplayMetrics().density;
            column.setPaddingRelative(Math.round(edges.start * density), Math.round(edges.top * density), Math.round(edges.end * density), Math.round(edges.bottom * density));
        }
        composer.push(column);
        if (label != null) {
            label.invoke(composer, 0);
        }
        EditText field = new EditText(context);
        field.setSingleLine(singleLine);
        field.setText(text);
        field.setSelection(text.length());
        field.setEnabled(enabled);
        // Focus is not tracked, so an enabled valid field always takes the unfocused text color;
        // interactionSource and container are ignored.
        field.setTextColor(ColorValue.toArgb(!enabled ? colors.disabledTextColor : isError ? colors.errorTextColor : colors.unfocusedTextColor));
        if (innerField instanceof TextWatcher) {
            field.addTextChangedListener((TextWatcher) innerField);
        }
        composer.emit(field);
        if (placeholder != null && text.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        if (supportingText != null) {
            supportingText.invoke(composer, 0);
        }
        composer.pop();
    }
}
