/*
 * Closes every open drawer of Home's drawer layout whenever any item of the navigation menu is
 * picked, whichever item it is.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.privilia.captionme.ui.home.HomeActivity;

/**
 * Takes a pick in Home's drawer menu: the drawer closes.
 */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final HomeActivity activity;

    public NavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        activity.drawerLayout.closeDrawers();
        // Returning true tells NavigationView that the event was handled and that the item should
        // show as the selected one.
        return true;
    }
}
