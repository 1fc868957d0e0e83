package unnamed;

import android.content.DialogInterface;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Cancel of the leave-the-editor dialog: closes it and stays in the editor.
 */
public class CancelListener implements DialogInterface.OnClickListener {

    public MainActivity host;

    public CancelListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
