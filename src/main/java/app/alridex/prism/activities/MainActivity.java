/*
 * Sets up edge-to-edge drawing with styled system bars, then installs the Compose UI as the
 * activity's content. onCreate builds status and navigation bar styles and picks an edge-to-edge
 * strategy by SDK level, caching it in the shared EdgeToEdge.impl. It makes sure the decor view
 * carries one marker view, applies the bar styles, and adjusts the display cutout mode through the
 * same strategy. It then reuses or creates a ComposeView holding MainContent, and keeps an
 * InternalMessenger in a public field.
 */
package app.alridex.prism.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.alridex.prism.R;

import org.symevik.android.distributor.ipc.InternalMessenger;

import unnamed.ActivityContentDefaults;
import unnamed.ComponentActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeView;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeMarkerView;
import unnamed.MainContent;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyleApplier;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

public final class MainActivity extends ComponentActivity {
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    internalMessenger = new InternalMessenger(this, "org.symevik.distributor.internal.service");

    // Draw behind the system bars.
    DarkModeDetector statusBarDarkMode = new DarkModeDetector((byte) 1);
    // The status bar style gets 0 for both colour slots, while the navigation bar style below gets
    // the default light and dark scrims.
    SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDarkMode);
    int lightScrim = EdgeToEdge.DEFAULT_LIGHT_SCRIM;
    int darkScrim = EdgeToEdge.DEFAULT_DARK_SCRIM;
    DarkModeDetector navigationBarDarkMode = new DarkModeDetector((byte) 1);
    SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDarkMode);
    View decorView = getWindow().getDecorView();
    EdgeToEdgeBase edgeToEdge = EdgeToEdge.impl;
    // The strategy is chosen once per process and cached in the static EdgeToEdge.impl, so later
    // activities reuse it; on API 35 and above it is EdgeToEdgeApi35, otherwise EdgeToEdgeBase.
    if (edgeToEdge == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        edgeToEdge = new EdgeToEdgeApi35();
      } else {
        edgeToEdge = new EdgeToEdgeBase();
      }
      EdgeToEdge.impl = edgeToEdge;
    }
    SystemBarStyleApplier applyStyles = new SystemBarStyleApplier(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView,
      (byte) 0);
    // The cast requires the decor view to be a ViewGroup and throws ClassCastException otherwise.
    ViewGroup decorGroup = (ViewGroup) decorView;
    // Add a hidden marker view once, unless one is already attached.
    int index = 0;
    // The scan stops at the first child tagged with an EdgeToEdgeImpl instance, so repeated onCreate calls on
    // the same decor view add no second marker.
    while (true) {
      // The marker is added only when the scan passes every child without a match; for example,
      // with one untagged child, index 0 is checked, then index 1 equals the count and the marker
      // is added.
      if (index >= decorGroup.getChildCount()) {
        Context context = decorGroup.getContext();
        View marker = new EdgeToEdgeMarkerView(applyStyles, context);
        // The tag is the strategy object, which lets later scans recognize this marker; GONE and
        // willNotDraw keep it from taking layout space or drawing.
        marker.setTag(edgeToEdge);
        marker.setVisibility(View.GONE);
        marker.setWillNotDraw(true);
        decorGroup.addView(marker);
        break;
      }
      int next = index + 1;
      View child = decorGroup.getChildAt(index);
      if (child == null) {
        throw new IndexOutOfBoundsException();
      }
      if (child.getTag() instanceof EdgeToEdgeImpl) {
        break;
      }
      index = next;
    }
    // Styles are applied only after the marker is in place, so the first application and any later
    // ones go through the same applier.
    applyStyles.run();
    Window window = getWindow();
    edgeToEdge.adjustLayoutInDisplayCutoutMode(window);

    MainContent content = new MainContent(this, (byte) 15);
    ComposableBlock composable = new ComposableBlock(-905748440, true, content);
    ViewGroup.LayoutParams layoutParams = ActivityContentDefaults.LAYOUT_PARAMS;
    // Looks at the first child of the standard content container, which is where setContentView
    // places the view.
    View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
      .getChildAt(0);
    ComposeView composeView;
    // An existing ComposeView content child is reused, so a recreated activity swaps its content instead of
    // adding a second view.
    if (existing instanceof ComposeView) {
      composeView = (ComposeView) existing;
    } else {
      composeView = null;
    }
    if (composeView != null) {
      composeView.setParentCompositionContext(null);
      composeView.setContent(composable);
      return;
    }
    ComposeView newView = new ComposeView(this);
    newView.setParentCompositionContext(null);
    newView.setContent(composable);
    View root = getWindow().getDecorView();
    // Each owner is set on the decor view only when none is present, so owners set elsewhere are
    // not overwritten; all three are in place before setContentView attaches the new ComposeView.
    if (ViewTreeLifecycleOwner.get(root) == null) {
      root.setTag(R.id.view_tree_lifecycle_owner, this);
    }
    if (ViewTreeViewModelStoreOwner.get(root) == null) {
      root.setTag(R.id.view_tree_view_model_store_owner, this);
    }
    if (ViewTreeSavedStateRegistryOwner.get(root) == null) {
      root.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
    setContentView(newView, layoutParams);
  }

  public static final int defaultValue = 0;
  public InternalMessenger internalMessenger;
}
