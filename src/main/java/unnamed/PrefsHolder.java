package unnamed;

/**
 * The screens' router: the back stack to navigate on and the preferences that decide the start
 * route ("intro_done").
 */
public final class PrefsHolder {
    public final NavigationController navController;
    public final PreferenceStore store;

    public PrefsHolder(NavigationController navController, PreferenceStore store) {
        this.navController = navController;
        this.store = store;
    }

    public static String startRoute(PreferenceStore store) {
        return store.getString("intro_done") != null ? "Main" : "Intro";
    }

    public void navigate(String route) {
        this.navController.navigate(route);
    }

    public boolean back() {
        return this.navController.popBackStack();
    }

    /** Intro is shown once: afterwards Main is the only entry and every start opens on it. */
    public void finishIntro() {
        this.store.putString("intro_done", "true");
        this.navController.navigateClearing("Main");
    }
}
