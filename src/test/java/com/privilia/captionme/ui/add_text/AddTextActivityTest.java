/*
 * Checks the add-text screen's two buttons. Done with no text shows the toast_done_add_text toast
 * and leaves the screen open, and Back then finishes it.
 */
package com.privilia.captionme.ui.add_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.privilia.captionme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {

    @Test
    public void emptyTextToastsAndStaysAndBackCloses() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.intent.action.VIEW");
        // An explicit component on a VIEW intent opens the screen directly, with no extras added.
        intent.setComponent(new ComponentName(context.getPackageName(), AddTextActivity.class.getName()));
        ActivityController<AddTextActivity> controller = Robolectric.buildActivity(AddTextActivity.class, intent).setup();
        AddTextActivity activity = controller.get();
        activity.findViewById(R.id.btnDone).performClick();
        // The toast text is read from the android message TextView inside the toast's view, so
        // this step needs a toast that has a view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.toast_done_add_text), toast.getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so the activity is torn down before the test ends.
        controller.pause().stop().destroy();
    }
}
