// Stand-in for material3's MotionSchemeKeyTokens.value() (renamed): the animation spec of a motion token.
package unnamed;

public final class MotionSpecs {
    public static AnimSpec specFor(MotionToken token, ComposeContextImpl composer) {
        return token;
    }
}
