package unnamed;

import com.privilia.captionme.ui.filters.FilterActivity;

/**
 * Shows the photo with the tapped preset applied to the original, and keeps it as the picture
 * that done saves.
 */
public class FilterClickHandler implements FilterAdapter.OnFilterClickListener {

    public final FilterActivity activity;

    public FilterClickHandler(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterClicked(FilterItem item) {
        activity.filteredBitmap = item.apply(activity.originalBitmap);
        activity.ivViewFilter.setImageBitmap(activity.filteredBitmap);
    }
}
