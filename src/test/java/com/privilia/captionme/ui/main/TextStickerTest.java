/*
 * Draws a text sticker into a 200 by 60 px bitmap the size of its box. It then locates colours
 * among the pixels to check centring, the colour given to setStyle, the border fill, and left and
 * right alignment. Each render calls refresh first, so changed settings take effect before
 * drawing.
 */
package com.privilia.captionme.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BorderDrawable;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {

    private static Bitmap render(TextSticker sticker) {
        sticker.refresh();
        Bitmap bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The leftmost column holding a pixel close to the colour, or -1. */
    private static int firstColumn(Bitmap bitmap, int color) {
        // Scans column by column, so the first hit is the leftmost; a pixel matches when its
        // summed RGB difference is under 40 and its alpha is over 200, which passes over faint
        // anti-aliased edges.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 40 && Color.alpha(p) > 200) {
                    return x;
                }
            }
        }
        return -1;
    }

    @Test
    public void drawsFillStrokeBorderAndAlignment() {
        BorderDrawable box = new BorderDrawable();
        box.setSize(200, 60);
        TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication(), box);
        sticker.setText("HH");
        sticker.setTextSize(40);
        sticker.setTextColor(Color.RED);
        Bitmap plain = render(sticker);
        int centred = firstColumn(plain, Color.RED);
        // A first red column between 50 and 100 puts the two letters about the middle of the 200
        // px width, and with no border colour the corner pixel 1, 1 stays transparent.
        assertTrue(centred > 50 && centred < 100);
        assertEquals(Color.TRANSPARENT, plain.getPixel(1, 1));

        sticker.setStyle(4, Color.BLUE, Color.RED);
        assertTrue(firstColumn(render(sticker), Color.BLUE) >= 0);

        BorderDrawable border = new BorderDrawable();
        border.setSize(200, 60);
        border.setColor(Color.GREEN);
        sticker.setBorder(border);
        assertEquals(Color.GREEN, render(sticker).getPixel(1, 1));

        sticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        // Blue is tracked from here on; normal alignment starts it within 10 px of the left edge,
        // and opposite alignment starts it past the middle.
        assertTrue(firstColumn(render(sticker), Color.BLUE) < 10);
        sticker.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        assertTrue(firstColumn(render(sticker), Color.BLUE) > 100);
    }
}
