/*
 * Opens the sticker picker and, for each category, scrolls to positions 1, 9, 10 and the
 * category's last, reading which drawable resource each cell was made from. The entry name must be
 * the category prefix followed by the number padded to two digits. So 9 gives 09 and 10 gives 10,
 * which covers both padding cases and checks that the final numbered resource exists.
 */
package com.privilia.captionme.ui.sticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.StickerCategory;

@RunWith(RobolectricTestRunner.class)
public class StickersActivityTest {

    @Test
    public void namesStickerDrawablesFromTheirPositionInEveryCategory() {
        StickersActivity activity = Robolectric.setupActivity(StickersActivity.class);
        for (StickerCategory category : activity.categories) {
            activity.onCategorySelected(category);
            // One digit gets a leading zero, two digits none; the last one exists.
            for (int number : new int[]{1, 9, 10, category.count}) {
                activity.rvSticker.scrollToPosition(number - 1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                ImageView cell = (ImageView) activity.rvSticker.findViewHolderForAdapterPosition(number - 1).itemView;
                int id = shadowOf(cell.getDrawable()).getCreatedFromResId();
                assertEquals(String.format("%s%02d", category.prefix, number), activity.getResources().getResourceEntryName(id));
            }
        }
    }
}
