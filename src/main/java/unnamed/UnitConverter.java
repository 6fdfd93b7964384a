package unnamed;

import kotlin.ranges.RangesKt;

public final class UnitConverter implements DoubleConverter {
    public final UnitCurve curve;
    public final byte direction;

    public UnitConverter(UnitCurve curve, byte direction) {
        this.direction = direction;
        this.curve = curve;
    }

    @Override
    public final double convert(double input) {
        // Direction 0 applies inverse and then coerceIn. Any other direction coerces first and
        // then applies forward, so the order is reversed.
        switch (this.direction) {
            case 0:
                return RangesKt.coerceIn(this.curve.inverse.convert(input), this.curve.min, this.curve.max);
        }
        UnitCurve unitCurve = this.curve;
        return unitCurve.forward.convert(RangesKt.coerceIn(input, unitCurve.min, unitCurve.max));
    }
}
