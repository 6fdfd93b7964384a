/*
 * Paints a region of a bitmap image onto a draw scope, scaled to the scope's size rounded to whole
 * pixels, with an alpha, an optional tint filter and a filter-quality flag. The constructor checks
 * that the packed source size is non-negative and fits inside the bitmap, and fails otherwise. The
 * alpha and filter setters only store values, which draw reads on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends PainterBase {
    public TintFilter painterState;
    public final BitmapImage image;
    /**
     * Packs the width in the upper 32 bits and the height in the lower 32 bits, so 100x50 is (100L
     * << 32) | 50.
     */
    public final long srcSize;
    public boolean filterEnabled;
    public final long size;
    public float alpha;

    public BitmapPainter(BitmapImage image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.filterEnabled = true;
        int width = (int) (srcSize >> 32);
        if (width >= 0) {
            // The low half is read as a signed int, so a height with its top bit set becomes
            // negative and fails the check below.
            int height = (int) (0xffffffffL & srcSize);
            if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
                this.size = srcSize;
                this.alpha = 1.0f;
                return;
            }
        }
        Checks.fail("Failed requirement.");
        throw null;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(TintFilter colorFilter) {
        this.painterState = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        // The intrinsic size comes from the validated packed size, not from the bitmap's own
        // dimensions.
        return AsyncTaskUtils.toSize(this.size);
    }

    @Override
    public final void draw(PaintScope drawScope) {
        // pack the rounded width and height of the drawing area into one long
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL;
        float f = this.alpha;
        TintFilter colorFilter = this.painterState;
        // Only the constructor in this class sets filterEnabled, always to true, so quality is 1
        // unless other code changes the field.
        int filterQuality = this.filterEnabled ? 1 : 0;
        // The whole source region is drawn into the rounded scope size; a 99.6 x 40.4 scope gives
        // dstSize (100L << 32) | 40.
        PaintScope.drawImage(drawScope, this.image, this.srcSize, dstSize, f, colorFilter, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter other2 = (BitmapPainter) other;
        // Alpha and color filter are not compared; the offset check compares two fixed zero
        // offsets.
        return Intrinsics.areEqual(this.image, other2.image) && OffsetUtil.same(0L, 0L) && SizeUtil.same(this.srcSize, other2.srcSize) && this.filterEnabled == other2.filterEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash folds in a zero offset, the image hash, srcSize and the filter flag, the same
        // fields equals compares.
        int hash = Util.hashCombineLong(0L, this.image.hashCode() * 31, 31);
        int hash2 = Util.hashCombineLong(this.srcSize, hash, 31);
        return Integer.hashCode(this.filterEnabled ? 1 : 0) + hash2;
    }

    @Override
    public final String toString() {
        String offset = OffsetUtil.format(0L);
        String sizeText = SizeUtil.format(this.srcSize);
        int quality = this.filterEnabled ? 1 : 0;
        // Only 0 and 1 can occur here, because quality comes from a boolean.
        String qualityName = quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown";
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + offset + ", srcSize=" + sizeText + ", filterQuality=" + qualityName + ")";
    }
}
