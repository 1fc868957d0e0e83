package unnamed;

/**
 * A preset text style: fill colour, stroke and shadow. The shadow width is its radius and both of
 * its offsets.
 */
public class TextStyle {

    public int textColor;
    public int strokeWidth;
    public int strokeColor;
    public int shadowColor;
    public int shadowWidth;

    public int getTextColor() {
        return textColor;
    }
}
