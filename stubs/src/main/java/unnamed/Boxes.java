// Stand-in for Compose foundation-layout's Box(modifier) without content (renamed): a FrameLayout, or an ImageView
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

public final class Boxes {
    private Boxes() {
    }

    public static void box(UiModifier modifier, ComposeContextImpl composer, int changed) {
        Context context = composer.context;
        ArrayList<UiModifier> elements = new ArrayList<>();
        flatten(modifier, elements);
        DrawableCallback drawing = null;
        SizeModifiers.Size size = null;
        BackgroundElement background = null;
        // Only the last drawable, size and background elements take effect; Compose's Box applies
        // the whole modifier chain.
        for (UiModifier element : elements) {
            if (element instanceof DrawableCallback) {
                drawing = (DrawableCallback) element;
            } else if (element instanceof SizeModifiers.Size) {
                size = (SizeModifiers.Size) element;
            } else if (element instanceof BackgroundElement) {
                background = (BackgroundElement) element;
            }
        }
        View view;
        if (drawing != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(drawing.drawable);
            view = image;
        } else {
            view = new FrameLayout(context);
        }
        if (size != null) {
            int px = Math.round(size.size * context.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        }
        if (background != null) {
            view.setBackgroundColor(ColorValue.toArgb(background.color.invoke()));
        }
        // Emits an Android view, where Compose's Box creates a layout node.
        composer.emit(view);
    }

    private static void flatten(UiModifier modifier, ArrayList<UiModifier> out) {
        if (modifier instanceof UiModifier.Chain) {
            flatten(((UiModifier.Chain) modifier).outer, out);
            flatten(((UiModifier.Chain) modifier).inner, out);
        } else if (modifier != null) {
            out.add(modifier);
        }
    }
}
