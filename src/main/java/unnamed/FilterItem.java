package unnamed;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter preset: its name and the sub-filters it applies, in order.
 */
public class FilterItem {

    public String name;
    public List<SubFilter> filters = new ArrayList<>();

    public FilterItem() {
    }

    public FilterItem(String name) {
        this.name = name;
    }

    /**
     * A filtered copy of the bitmap; the bitmap itself is left as it is.
     */
    public Bitmap apply(Bitmap bitmap) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter filter : filters) {
            result = filter.process(result);
        }
        return result;
    }
}
