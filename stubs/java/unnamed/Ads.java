// Stand-in for the ad network's banner (the network's library cannot be had here): it shows a
// plain placeholder banner in place of a real ad.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Banner ads of the ad network.
 */
public final class Ads {

    private Ads() {
    }

    /**
     * Puts a banner into container: here a grey bar 50dp high that reads "Ad".
     */
    public static void loadBanner(Context context, ViewGroup container) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        int height = Math.round(50 * context.getResources().getDisplayMetrics().density);
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
