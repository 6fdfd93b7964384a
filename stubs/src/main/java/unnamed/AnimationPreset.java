// Stand-in for an unidentified Compose default (R8-merged singleton, switch tag); nothing reads it.
package unnamed;

public final class AnimationPreset {
    public final byte variant;

    public AnimationPreset(byte variant) {
        this.variant = variant;
    }
}
