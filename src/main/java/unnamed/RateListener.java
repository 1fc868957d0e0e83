package unnamed;

import android.view.View;
import android.widget.RatingBar;

import com.privilia.captionme.ui.home.HomeActivity;

/**
 * The OK button of the rate dialog: four stars or more open the app's store page to rate it there,
 * fewer start an e-mail so the user can say what is wrong.
 */
public class RateListener implements View.OnClickListener {

    public final HomeActivity activity;

    public final RatingBar ratingBar;

    public RateListener(HomeActivity activity, RatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
        if (ratingBar.getRating() >= 4) {
            AppHelper.openPlayStore(activity, activity.getPackageName());
        } else {
            AppHelper.sendFeedback(activity, activity.getPackageName(), "Feedback");
        }
    }
}
