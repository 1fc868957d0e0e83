package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The ad network's banner under the name the editor uses.
 */
public final class AdHelper {

    private AdHelper() {
    }

    public static void loadBanner(Context context, ViewGroup container) {
        Ads.loadBanner(context, container);
    }
}
