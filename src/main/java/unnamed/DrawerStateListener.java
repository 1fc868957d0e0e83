package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

import com.privilia.captionme.ui.home.HomeActivity;

/**
 * Home's drawer listener; opening and closing the drawer need nothing more from it.
 */
public class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {

    public final HomeActivity activity;

    public DrawerStateListener(HomeActivity activity) {
        this.activity = activity;
    }
}
