/*
 * Builds a fixed list of named photo filters and renders a preview thumbnail for each. Each filter
 * is a FilterItem holding sub-filters from the photofilters library. For each item, run() decodes
 * a shared sample drawable, scales it to the thumbnail dimension, applies the item and stores the
 * result in FilterCache, whose lists it empties first. It then hands the scaled list, the view's
 * current filter index and its listener to a new FilterAdapter on the view's thumbnail list. Every
 * string, drawable and dimension comes from the FilterView's context and resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.filters.FilterActivity;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Does all of its work in run(); the constructor only stores the view, so a loader can be created
 * early and executed later.
 */
public class FilterListLoader implements Runnable {

    /**
     * Supplies what run() reads: the Context, the Resources, the thumbnail list view, the selected
     * filterIndex and the click listener.
     */
    public final FilterActivity.FilterView filterView;

    public FilterListLoader(FilterActivity.FilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void run() {

        // The loops below only append to FilterCache's lists, so clearing first keeps entries from
        // an earlier run from being shown alongside these.
        FilterCache.clear();
        Context c = filterView.getContext();

        List<FilterItem> result = new ArrayList<>();

        // Each curve is a list of knots mapping input intensity to output intensity on 0..255,
        // pinned at (0,0) and (255,255); here an input of 80 comes out as 43 and 149 as 102, so
        // this curve darkens the midtones.
        Point[] rgb_curve = new Point[]{
                new Point(0, 0),
                new Point(80, 43),
                new Point(149, 102),
                new Point(201, 173),
                new Point(255, 255),};

        Point[] red_curve = new Point[]{
                new Point(0, 0),
                new Point(125, 147),
                new Point(177, 199),
                new Point(213, 228),
                new Point(255, 255)};

        Point[] blue_curve = new Point[]{
                new Point(0, 0),
                new Point(57, 76),
                new Point(103, 130),
                new Point(167, 192),
                new Point(211, 229),
                new Point(255, 255)};

        Point[] green_curve = new Point[]{
                new Point(0, 0),
                new Point(38, 62),
                new Point(75, 112),
                new Point(116, 158),
                new Point(171, 204),
                new Point(212, 233),
                new Point(255, 255)};

        FilterItem item = new FilterItem();
        item.name = c.getString(R.string.struck);
        // The four curve arrays are passed by position, so the channel each one shapes is fixed by
        // its slot in the constructor, not by the variable's name.
        item.filters.add(new ToneCurveSubFilter(rgb_curve, red_curve,
                blue_curve, green_curve));
        result.add(item);

        // Reassigning these variables binds new arrays; the filters already added keep the arrays
        // they were built with.
        red_curve = new Point[]{
                new Point(0, 0),
                new Point(56, 68),
                new Point(196, 206),
                new Point(255, 255)};

        blue_curve = new Point[]{
                new Point(0, 0),
                new Point(46, 77),
                new Point(160, 200),
                new Point(255, 255)};

        green_curve = new Point[]{

                new Point(0, 0),
                new Point(33, 86),
                new Point(126, 220),
                new Point(255, 255)
        };

        item = new FilterItem(c.getString(R.string.clarendon));
        item.filters.add(new ContrastSubFilter(1.5f));
        item.filters.add(new BrightnessSubFilter(-10));
        item.filters.add(new ToneCurveSubFilter(null, red_curve, blue_curve, green_curve));
        result.add(item);

        item = new FilterItem(c.getString(R.string.oldman));
        item.filters.add(new BrightnessSubFilter(30));
        item.filters.add(new SaturationSubFilter(0.8f));
        item.filters.add(new ContrastSubFilter(1.3f));
        // VignetteSubFilter takes the Context, and its second argument differs per item: 100 here,
        // 200 for Rise and Haan, 150 for April.
        item.filters.add(new VignetteSubFilter(c, 100));
        item.filters.add(new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f));
        result.add(item);

        item = new FilterItem(c.getString(R.string.mars));
        item.filters.add(new ContrastSubFilter(1.5f));
        item.filters.add(new BrightnessSubFilter(10));
        result.add(item);

        red_curve = new Point[]{
                new Point(0, 0),
                new Point(39, 70),
                new Point(150, 200),
                new Point(255, 255)
        };

        green_curve = new Point[]{
                new Point(0, 0),
                new Point(45, 64),
                new Point(170, 190),
                new Point(255, 255)
        };

        item = new FilterItem(c.getString(R.string.rise));
        item.filters.add(new ContrastSubFilter(1.9f));
        item.filters.add(new BrightnessSubFilter(60));
        item.filters.add(new VignetteSubFilter(c, 200));
        // green_curve goes in the second slot and red_curve in the fourth, so by position each
        // shapes the channel of its slot, whatever its name.
        item.filters.add(new ToneCurveSubFilter(null, green_curve, null, red_curve));
        result.add(item);

        // These two arrays repeat the Rise values exactly; April gets its own new instances rather
        // than sharing the ones Rise holds.
        red_curve = new Point[]{
                new Point(0, 0),
                new Point(39, 70),
                new Point(150, 200),
                new Point(255, 255)
        };

        green_curve = new Point[]{
                new Point(0, 0),
                new Point(45, 64),
                new Point(170, 190),
                new Point(255, 255)
        };


        item = new FilterItem(c.getString(R.string.april));
        item.filters.add(new ContrastSubFilter(1.5f));
        item.filters.add(new BrightnessSubFilter(5));
        item.filters.add(new VignetteSubFilter(c, 150));
        item.filters.add(new ToneCurveSubFilter(null, green_curve, null, red_curve));
        result.add(item);

        // Every interior knot lies above the diagonal, for example 36 maps to 99, so this single
        // channel is lifted most strongly in its darker range.
        blue_curve = new Point[]{
                new Point(0, 0),
                new Point(11, 40),
                new Point(36, 99),
                new Point(86, 151),
                new Point(167, 209),
                new Point(255, 255)
        };

        item = new FilterItem(c.getString(R.string.amazon));
        item.filters.add(new ContrastSubFilter(1.2f));
        item.filters.add(new ToneCurveSubFilter(null, null, null, blue_curve));
        result.add(item);


        // S-shaped: knots lie below the diagonal up to 100 (69 maps to 23) and above it from 150
        // (207 maps to 233), darkening shadows and brightening highlights across all channels
        // together.
        rgb_curve = new Point[]{
                new Point(0, 0),
                new Point(34, 6),
                new Point(69, 23),
                new Point(100, 58),
                new Point(150, 154),
                new Point(176, 196),
                new Point(207, 233),
                new Point(255, 255)
        };

        item = new FilterItem();
        item.name = c.getString(R.string.starlit);
        item.filters.add(new ToneCurveSubFilter(rgb_curve, null, null, null));
        result.add(item);

        // One interior knot, 174 mapping to 109, pulls the upper midtones down.
        rgb_curve = new Point[]{
                new Point(0, 0),
                new Point(174, 109),
                new Point(255, 255)
        };

        red_curve = new Point[]{
                new Point(0, 0),
                new Point(70, 114),
                new Point(157, 145),
                new Point(255, 255)
        };

        green_curve = new Point[]{
                new Point(0, 0),
                new Point(109, 138),
                new Point(255, 255)
        };

        blue_curve = new Point[]{
                new Point(0, 0),
                new Point(113, 152),
                new Point(255, 255)
        };

        item = new FilterItem();
        item.name = c.getString(R.string.whisper);
        item.filters.add(new ContrastSubFilter(1.5f));
        item.filters.add(new ToneCurveSubFilter(rgb_curve, red_curve, green_curve, blue_curve));
        result.add(item);

        // A single interior knot below the diagonal, 165 mapping to 114, darkens the channel in
        // the fourth slot.
        blue_curve = new Point[]{
                new Point(0, 0),
                new Point(165, 114),
                new Point(255, 255)
        };

        item = new FilterItem();
        item.name = c.getString(R.string.lime);
        item.filters.add(new ToneCurveSubFilter(null, null, null, blue_curve));
        result.add(item);

        green_curve = new Point[]{
                new Point(0, 0),
                new Point(113, 142),
                new Point(255, 255)
        };

        item = new FilterItem(c.getString(R.string.haan));
        item.filters.add(new ContrastSubFilter(1.3f));
        item.filters.add(new BrightnessSubFilter(60));
        item.filters.add(new VignetteSubFilter(c, 200));
        item.filters.add(new ToneCurveSubFilter(null, null, green_curve, null));
        result.add(item);

        // Strongly S-shaped: 117 maps to 41 while 200 maps to 214.
        green_curve = new Point[]{
                new Point(0, 0),
                new Point(86, 34),
                new Point(117, 41),
                new Point(146, 80),
                new Point(170, 151),
                new Point(200, 214),
                new Point(225, 242),
                new Point(255, 255)
        };

        item = new FilterItem();
        item.name = c.getString(R.string.bluemess);
        item.filters.add(new ToneCurveSubFilter(null, green_curve, null, null));
        item.filters.add(new BrightnessSubFilter(30));
        item.filters.add(new ContrastSubFilter(1.0f));
        result.add(item);

        item = new FilterItem(c.getString(R.string.adele));
        item.filters.add(new SaturationSubFilter(-100));
        result.add(item);

        item = new FilterItem(c.getString(R.string.cruz));
        item.filters.add(new SaturationSubFilter(-100));
        item.filters.add(new ContrastSubFilter(1.3f));
        item.filters.add(new BrightnessSubFilter(20));
        result.add(item);

        item = new FilterItem(c.getString(R.string.metropolis));
        item.filters.add(new SaturationSubFilter(-1f));
        item.filters.add(new ContrastSubFilter(1.7f));
        item.filters.add(new BrightnessSubFilter(70));
        result.add(item);

        green_curve = new Point[]{
                new Point(0, 0),
                new Point(124, 138),
                new Point(255, 255)
        };

        item = new FilterItem(c.getString(R.string.audrey));
        item.filters.add(new SaturationSubFilter(-100));
        item.filters.add(new ContrastSubFilter(1.3f));
        item.filters.add(new BrightnessSubFilter(20));
        item.filters.add(new ToneCurveSubFilter(null, green_curve, null, null));
        result.add(item);

        // Decodes the same drawable once per item, so every FilterThumbnail starts with its own
        // full-size Bitmap; the second loop then replaces it.
        for (FilterItem i : result) {
            final FilterThumbnail t = new FilterThumbnail();
            t.bitmap = BitmapFactory.decodeResource(
                    filterView.getResources()
                    , R.drawable.image_filter);
            t.item = i;
            FilterCache.thumbnails.add(t);
        }

        // process a downscaled thumbnail
        // These are the same FilterThumbnail objects, so thumbnails and scaledThumbnails end up
        // holding the same entries, each with the scaled, filtered bitmap.
        for (FilterThumbnail t : FilterCache.thumbnails) {
            // getDimension returns pixels as a float, which the int cast truncates. The same value
            // is used for width and height, so each thumbnail is square whatever the drawable's
            // aspect ratio.
            float size = c.getResources().getDimension(R.dimen.thumbnail_size);
            // Passing false selects nearest-neighbour sampling, which is faster but rougher than
            // bilinear filtering.
            t.bitmap = Bitmap.createScaledBitmap(t.bitmap, (int) size, (int) size, false);
            // Applying the item after scaling means the sub-filters process only the small bitmap;
            // the result replaces t.bitmap, so t no longer references the full-size decode.
            t.bitmap = t.item.apply(t.bitmap);
            FilterCache.scaledThumbnails.add(t);
        }

        // The adapter is built only after both loops finish, so it sees every thumbnail already
        // filtered. Because this touches a view, run() has to execute on a thread where that view
        // may be modified.
        filterView.thumbnails.setAdapter(new FilterAdapter(FilterCache.scaledThumbnails
                , filterView.filterIndex
                , filterView.listener));
    }
}
