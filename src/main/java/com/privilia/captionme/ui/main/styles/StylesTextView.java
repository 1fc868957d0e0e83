/*
 * Draws text with an outline: onDraw renders the text three times through TextView's own drawing,
 * first with the current paint, then as a stroke of strokeWidth in strokeColor, then filled in
 * fillColor on top. setStroke and setFillColor only store values and do not invalidate, so a
 * change shows on the next draw.
 */
package com.privilia.captionme.ui.main.styles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StylesTextView extends TextView {
    public int strokeColor = Color.WHITE;
    public float strokeWidth = 0.0f;
    public int fillColor = Color.WHITE;

    public StylesTextView(Context context) {
        super(context);
    }

    public StylesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StylesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set Stroke
     */
    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;

    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /** Text border */
        TextPaint paint = getPaint();
        paint.setAntiAlias(true);
        // Stroke is drawn before the fill so the fill covers the inner half of the outline,
        // leaving about half of strokeWidth visible, e.g. width 8 shows roughly 4 pixels of border
        // around each glyph.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeMiter(0);
        setTextColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);

        /** Text fill */
        paint.setStyle(Paint.Style.FILL);
        setTextColor(fillColor);
        super.onDraw(canvas);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
