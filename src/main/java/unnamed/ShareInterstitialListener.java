package unnamed;

import com.privilia.captionme.ui.share.ShareActivity;

/**
 * Share's interstitial: once it is closed, the next one is loaded, as on Home.
 */
public class ShareInterstitialListener extends InterstitialListener {

    public ShareInterstitialListener(ShareActivity activity) {
        super(activity);
    }
}
