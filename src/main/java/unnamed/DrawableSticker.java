/*
 * Draws a drawable as a sticker, moved, scaled and rotated by the sticker's matrix and sized to
 * the drawable's own intrinsic width and height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that shows a drawable at its own size.
 */
public class DrawableSticker extends Sticker {

    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving first and restoring after drawing keeps the concatenated matrix from applying to
        // whatever is drawn next on the same canvas.
        canvas.save();
        canvas.concat(matrix);
        // Bounds start at the origin because the matrix, not the bounds, places the sticker; a
        // 64x32 drawable fills (0,0)-(64,32) before the transform.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
