package unnamed;

import android.graphics.Color;

/**
 * How an art sticker is drawn: the art in the text colour, the background behind it and the
 * border around it, each with its own alpha. A new style shows white art with no background and
 * no border until a colour is picked for them.
 */
public class ArtStyle {
    public int textColor = Color.WHITE;
    public int textAlpha = 255;
    public int backgroundColor = Color.TRANSPARENT;
    public int backgroundAlpha = 255;
    public int borderColor = Color.TRANSPARENT;
    public int borderAlpha = 150;
}
