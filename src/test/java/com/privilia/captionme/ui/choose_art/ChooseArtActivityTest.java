package com.privilia.captionme.ui.choose_art;

import static com.privilia.captionme.ui.main.MainActivityCanvasTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilia.captionme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseArtActivityTest {

    /**
     * Opens the screen with the intent the editor sends and waits for the grid to show.
     */
    public static ChooseArtActivity open(Intent intent) throws Exception {
        ChooseArtActivity activity = Robolectric.buildActivity(ChooseArtActivity.class, intent).setup().get();
        waitFor(() -> activity.rvChooseArt.getChildCount() > 0);
        return activity;
    }

    static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ChooseArtActivity.class);
    }

    /**
     * Text colour of each tab, highlighted or not.
     */
    static String tabs(ChooseArtActivity activity) {
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < activity.rvNameChooseArt.getChildCount(); i++) {
            TextView tab = (TextView) activity.rvNameChooseArt.getChildAt(i);
            tabs.append(tab.getText()).append(tab.getCurrentTextColor() == activity.getColor(R.color.color_category_sticker_select) ? "* " : " ");
        }
        return tabs.toString();
    }

    @Test
    public void showsCategoriesAndTheirArtAndCloses() throws Exception {
        ChooseArtActivity activity = open(intent());
        // One tab per folder of assets/artword, the first highlighted and its images in the grid.
        assertEquals("Hello* Love Party ", tabs(activity));
        assertEquals(Arrays.asList("artword/Hello/01.png", "artword/Hello/02.png", "artword/Hello/03.png"), activity.artAdapter.data);
        List<String> hello = activity.artAdapter.data;
        ImageView cell = (ImageView) activity.rvChooseArt.getChildAt(0);
        waitFor(() -> cell.getDrawable() != null);
        assertNotNull(cell.getColorFilter());

        activity.rvNameChooseArt.getChildAt(1).performClick();
        waitFor(() -> activity.rvChooseArt.getChildCount() == 2);
        assertEquals("Hello Love* Party ", tabs(activity));
        assertEquals(Arrays.asList("artword/Love/01.png", "artword/Love/02.png"), activity.artAdapter.data);
        // A category picked again keeps the list read the first time.
        activity.rvNameChooseArt.getChildAt(0).performClick();
        assertSame(hello, activity.artAdapter.data);
        waitFor(() -> activity.rvChooseArt.getChildCount() == 3);

        // The editor tests follow a picked art; picking or going back closes the screen.
        activity.rvChooseArt.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        ChooseArtActivity other = open(intent());
        other.findViewById(R.id.btnBack).performClick();
        assertTrue(other.isFinishing());
    }
}
