package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that a ViewAttachment moves into its container.
 */
public class ViewWrapper extends View {

    public ViewWrapper(Context context) {
        super(context);
    }
}
