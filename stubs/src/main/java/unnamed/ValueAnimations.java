// Stand-in for Compose animation-core's animateValueAsState (renamed holder). Animations jump to their
package unnamed;

public final class ValueAnimations {

    public static StateValue animateValue(Object target, Object converter, AnimSpec spec, String label, ComposeContextImpl composer, int changed) {
        return () -> target;
    }
}
