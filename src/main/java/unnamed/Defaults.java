package unnamed;

public abstract class Defaults {
    public static final SpringCurve DEFAULT_SPEC;
    public static final AnimationPreset DEFAULT_ANIM;
    // The key SwitchTask resolves through AnimationUtils.resolve; an identity token.
    public static final Object empty = new Object();

    static {
        // Both defaults are built once when the class loads and are then shared.
        SpecConfig specConfig = new SpecConfig((byte) 29);
        DEFAULT_SPEC = new SpringCurve(specConfig, (byte) 1);
        DEFAULT_ANIM = new AnimationPreset((byte) 1);
    }
}
