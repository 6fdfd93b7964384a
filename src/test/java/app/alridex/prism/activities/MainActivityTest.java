/*
 * Checks under Robolectric that MainActivity puts a ComposeView first in its content view, and
 * that running onCreate again on the same window leaves exactly one EdgeToEdgeMarkerView among the
 * decor view's children.
 */
package app.alridex.prism.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.EdgeToEdgeMarkerView;
import unnamed.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startSetsComposeViewAndOneEdgeToEdgeMarker() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeView);

        // A second onCreate on the same window finds the tagged marker and adds no other one.
        activity.onCreate(null);
        // Only direct children of the decor view are counted, so the check covers markers added at
        // that level.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int markers = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof EdgeToEdgeMarkerView) {
                markers++;
            }
        }
        assertEquals(1, markers);
        // The content view must still start with a ComposeView after the repeated onCreate.
        assertTrue(content.getChildAt(0) instanceof ComposeView);
    }
}
