package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The ad network's banner under the name My gallery and Share use.
 */
public final class BannerAds {

    private BannerAds() {
    }

    public static void load(Context context, ViewGroup container) {
        Ads.loadBanner(context, container);
    }
}
