/*
 * Dismisses the dialog it was built with whenever the bound view is tapped. The click does nothing
 * else, and the dialog is not shown here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.privilia.captionme.ui.home.HomeActivity;

/**
 * The Close button of the rate dialog: dismisses it.
 */
public class CloseDialogListener implements View.OnClickListener {

    public final HomeActivity activity;

    public final Dialog dialog;

    public CloseDialogListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
