// Stand-in for material3's MotionSchemeKeyTokens (renamed). Animations jump to their target here, so the
package unnamed;

public enum MotionToken implements AnimSpec {
    FastEffects,
    FastSpatial
}
