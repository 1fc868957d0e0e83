package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * An art word: its drawable tinted in the style's text colour, over the style's background and
 * inside its border.
 */
public class ArtSticker extends DrawableSticker {
    public ArtStyle style;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArtSticker(ArtStyle style, Drawable drawable) {
        super(drawable);
        this.style = style;
    }

    public ArtStyle getStyle() {
        return style;
    }

    public void setStyle(ArtStyle style) {
        this.style = style;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style.backgroundColor);
        paint.setAlpha(Color.alpha(style.backgroundColor) * style.backgroundAlpha / 255);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        drawable.setColorFilter(style.textColor, PorterDuff.Mode.SRC_ATOP);
        drawable.setAlpha(style.textAlpha);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        // The border is stroked inside the bounds, so it stays within the sticker's frame.
        float borderWidth = Math.max(2f, Math.min(getWidth(), getHeight()) / 20f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(style.borderColor);
        paint.setAlpha(Color.alpha(style.borderColor) * style.borderAlpha / 255);
        canvas.drawRect(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2, paint);
        canvas.restore();
    }
}
