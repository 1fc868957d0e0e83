package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its own SharedPreferences file so that they last across restarts.
 */
public final class Preferences {

    private static Preferences instance;

    public final SharedPreferences preferences;

    /**
     * Writes at once (commit) when true, in the background (apply) otherwise.
     */
    public final boolean commitAtOnce;

    private Preferences(SharedPreferences preferences, boolean commitAtOnce) {
        this.preferences = preferences;
        this.commitAtOnce = commitAtOnce;
    }

    /**
     * Opens the settings. defaults holds key and value pairs that are stored when the key has no
     * value yet.
     */
    public static void init(Context context, boolean commitAtOnce, String[] defaults) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_settings", Context.MODE_PRIVATE);
        instance = new Preferences(preferences, commitAtOnce);
        for (int i = 0; i + 1 < defaults.length; i += 2) {
            if (!preferences.contains(defaults[i])) {
                instance.put(defaults[i], defaults[i + 1]);
            }
        }
    }

    public static Preferences getInstance() {
        return instance;
    }

    /**
     * The value stored under key, or null when there is none.
     */
    public <T> T get(String key, Class<T> cls) {
        return cls.cast(preferences.getAll().get(key));
    }

    public void put(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit().putString(key, value);
        if (commitAtOnce) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
