// Stand-in for Compose runtime's rememberUpdatedState and material3's CommonDecorationBox (renamed), rendered as plain views.
package unnamed;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // A write re-runs the whole composition, so the state only has to hold the latest value.
    public static StateValue rememberUpdated(Object value, ComposeContextImpl composer) {
        return () -> value;
    }

    /**
     * Lays the field out as a vertical LinearLayout: the label (its slot's views), the EditText
     * showing text, then the placeholder (only while text is empty), the trailing icon and the
     * supporting text. The EditText is the inner field: innerField is not rendered, and when it is
     * a TextWatcher it receives the edits. The change masks and the container slot have no effect here.
     */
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
        field.setTextColor(ColorValue.toArgb(!enabled ? colors.disabledTextColor : isError ? colors.errorTextColor : colors.unfocusedTextColor));
        // Added after setText so the initial text is not reported as an edit.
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
