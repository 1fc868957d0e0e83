package unnamed;

/**
 * The ad network's interstitial under the name Share uses.
 */
public final class InterstitialAds {

    private InterstitialAds() {
    }

    public static Interstitials getInstance() {
        return Interstitials.getInstance();
    }
}
