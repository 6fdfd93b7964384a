/*
 * Immutable path segment holding four relative offsets, dx1, dy1, dx2 and dy2. Equality, hashing
 * and text output all use these four fields in the same order.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from dx1 times 31, folds in dy1 and then dx2 through Util.hashCombine,
        // and adds dy2's hash last.
        int hash = Float.hashCode(this.dx1) * 31;
        int hashCombine = Util.hashCombine(this.dy1, hash, 31);
        int hashCombine2 = Util.hashCombine(this.dx2, hashCombine, 31);
        return Float.hashCode(this.dy2) + hashCombine2;
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = Util.newBuilder("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        // The remaining fields are appended after the prefix that newBuilder builds, so dy2 of 4
        // ends the text with ", dy2=4.0)".
        newBuilder.append(this.dx2);
        newBuilder.append(", dy2=");
        newBuilder.append(this.dy2);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
