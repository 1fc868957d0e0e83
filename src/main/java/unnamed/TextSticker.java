package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text on the sticker canvas. Its box is a BorderDrawable whose size is the sticker's size; the
 * box is drawn only once it has been made the border with setBorder. The lines are laid out across
 * the box with the sticker's alignment and drawn centred in its height: first the stroke, when the
 * text is styled with one, then the fill with the paint's colour, alpha, shadow and typeface.
 */
public class TextSticker extends Sticker {

    public Context context;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public BorderDrawable drawable;
    /**
     * Whether the box is drawn as a border.
     */
    public boolean hasBorder;
    public StaticLayout staticLayout;
    public CharSequence text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public float fontSize;
    public int lineCount = 1;

    public boolean isStyled;
    public float strokeWidth;
    public int strokeColor;
    /**
     * The stroke colour the user had when the style was reset to default.
     */
    public int savedStrokeColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strike;

    public TextSticker(Context context, BorderDrawable drawable) {
        this.context = context;
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null) {
            refresh();
        }
        canvas.save();
        canvas.concat(getMatrix());
        if (hasBorder) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        if (isStyled && strokeWidth > 0) {
            int fillColor = textPaint.getColor();
            // The stroke takes the text's alpha and the shadow; the fill over it has none, so the
            // shadow does not darken the stroke.
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(strokeWidth);
            textPaint.setColor(strokeColor);
            textPaint.setAlpha(Color.alpha(fillColor));
            staticLayout.draw(canvas);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(fillColor);
            textPaint.setShadowLayer(0, 0, 0, 0);
            staticLayout.draw(canvas);
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            staticLayout.draw(canvas);
        }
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

    /**
     * Lays the text out again across the box; call it after the text, its size, typeface,
     * alignment or the box width change.
     */
    public void refresh() {
        staticLayout = new StaticLayout(text, textPaint, Math.max(0, getWidth()), alignment, 1.0f, 0.0f, false);
    }

    public TextPaint getPaint() {
        return textPaint;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * The paint size for a font size. The box is measured in the canvas's own pixels at the font
     * size, so the text is drawn at that size as it is.
     */
    public float scaledSize(float size) {
        return size;
    }

    public void setPaintTextSize(float size) {
        textPaint.setTextSize(size);
    }

    /**
     * Sets the font size and draws the text at it.
     */
    public void setTextSize(float size) {
        setFontSize(size);
        setPaintTextSize(scaledSize(size));
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /**
     * The border, or null while the box is not drawn.
     */
    public BorderDrawable getBorder() {
        return hasBorder ? drawable : null;
    }

    /**
     * Makes the drawable the sticker's box and draws it as the border.
     */
    public void setBorder(BorderDrawable border) {
        this.drawable = border;
        this.hasBorder = true;
    }

    /**
     * Makes the drawable the sticker's box, which sets its size; it is drawn only if the sticker
     * has a border.
     */
    public void applyBorder(BorderDrawable border) {
        this.drawable = border;
    }

    public int getBorderWidth() {
        return getWidth();
    }

    public int getBorderHeight() {
        return getHeight();
    }

    /**
     * Sets the stroke and the fill colour, and marks the text as styled so the stroke is drawn.
     */
    public void setStyle(float strokeWidth, int strokeColor, int textColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        setTextColor(textColor);
        this.isStyled = true;
    }

    public void setIsStyled(boolean isStyled) {
        this.isStyled = isStyled;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setSavedStrokeColor(int savedStrokeColor) {
        this.savedStrokeColor = savedStrokeColor;
    }

    /**
     * Sets the shadow on the paint; a radius of 0 removes it.
     */
    public void setShadow(float radius, float dx, float dy, int color) {
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowColor = color;
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isStrike() {
        return strike;
    }

    public void setStrike(boolean strike) {
        this.strike = strike;
    }
}
