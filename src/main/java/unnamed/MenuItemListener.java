package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.home.HomeActivity;

/**
 * Takes the language picked in Home's language menu: stores its code under "language_code" and
 * restarts Home, which then shows its texts in that language.
 */
public class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final HomeActivity activity;

    public MenuItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String languageCode;
        switch (item.getItemId()) {
            case R.id.languageEnglish:
                languageCode = "en";
                break;
            case R.id.languageSpanish:
                languageCode = "es";
                break;
            case R.id.languageFrench:
                languageCode = "fr";
                break;
            case R.id.languageGerman:
                languageCode = "de";
                break;
            default:
                return false;
        }
        Preferences.getInstance().put("language_code", languageCode);
        activity.restartHome();
        return true;
    }
}
