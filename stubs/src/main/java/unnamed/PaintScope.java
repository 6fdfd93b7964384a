// Stand-in for Compose ui-graphics' DrawScope (renamed); sizes and offsets are packed float bits.
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public interface PaintScope {
    long getSize();

    Direction getLayoutDirection();

    long getCenter();

    DrawingContext getDrawContext();

    /** drawImage with the source at offset 0 and the rest defaulted; drawn on the platform canvas. */
    static void drawImage(PaintScope scope, BitmapImage image, long srcSize, long dstSize, float alpha, TintFilter colorFilter, int filterQuality, int defaultMask) {
        Paint paint = new Paint();
        paint.setAlpha(Math.round(alpha * 255));
        paint.setFilterBitmap(filterQuality != 0);
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        scope.getDrawContext().getCanvas().drawBitmap(image.bitmap, src, dst, paint);
    }
}
