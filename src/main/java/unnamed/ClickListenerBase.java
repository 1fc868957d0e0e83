package unnamed;

import android.view.View;

/**
 * Base of the click listeners that the view bindings create; each one sends the click to the
 * method that its binding names.
 */
public abstract class ClickListenerBase implements View.OnClickListener {
}
