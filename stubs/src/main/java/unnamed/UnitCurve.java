// Stand-in for Compose ui-graphics' colorspace.Rgb (renamed): its transfer functions and value range.
package unnamed;

public final class UnitCurve {
    public DoubleConverter inverse;
    public DoubleConverter forward;
    public float min;
    public float max;
}
