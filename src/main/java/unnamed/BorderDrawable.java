package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * The box of a text sticker: its size is the sticker's size, and when it is the sticker's border
 * it is drawn behind the text with its fill colour, alpha and corner radius. It keeps the values
 * it was given so the border bars can show them.
 */
public class BorderDrawable extends GradientDrawable {

    public int fillColor;
    public float cornerRadiusValue;

    @Override
    public void setColor(int argb) {
        super.setColor(argb);
        this.fillColor = argb;
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        this.cornerRadiusValue = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getCornerRadiusValue() {
        return cornerRadiusValue;
    }
}
