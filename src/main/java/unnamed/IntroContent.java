/*
 * Draws the welcome screen as one column: a heading, one line of description and a button. The
 * button goes through the router's finishIntro, which stores the flag that makes later starts open
 * on Main and replaces the back stack with Main.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Intro: what the app does, and a button that records Intro as done and opens Main. */
public final class IntroContent implements Function2 {
    public final NavigationController navController;
    public final PrefsHolder router;
    public final PreferenceStore store;

    public IntroContent(NavigationController navController, PrefsHolder router, PreferenceStore store) {
        this.navController = navController;
        this.router = router;
        this.store = store;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.linear(true);
        impl.text("Welcome to Prism");
        impl.text("Prism receives Web Push notifications for your apps and forwards them to this device.");
        impl.button("Get started", v -> this.router.finishIntro());
        impl.pop();
        return Unit.INSTANCE;
    }
}
