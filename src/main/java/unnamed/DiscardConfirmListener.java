package unnamed;

import android.content.DialogInterface;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Discard of the leave-the-editor dialog: leaves the editor without saving.
 */
public class DiscardConfirmListener implements DialogInterface.OnClickListener {

    public MainActivity host;

    public DiscardConfirmListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        host.finish();
    }
}
