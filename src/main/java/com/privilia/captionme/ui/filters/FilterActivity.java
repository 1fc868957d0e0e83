/*
 * Loads the photo at StoragePaths.photoPath into a bitmap, shows a strip of filter thumbnails, and
 * on Done writes the filtered bitmap back over that photo. initView starts an uncached Glide load
 * whose result goes to a FilterBitmapTarget, then builds a FilterView from originalBitmap and adds
 * it to llInflateView. Thumbnails are laid out only once FilterView has both its inflated layout
 * and a bitmap. A successful save posts a RELOAD_MAIN_PHOTO event on the default EventBus before
 * the screen closes.
 */
package com.privilia.captionme.ui.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.privilia.captionme.R;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

import unnamed.MessageEvent;
import unnamed.BaseActivity;
import unnamed.FilterAdapter;
import unnamed.FilterBitmapTarget;
import unnamed.FilterClickHandler;
import unnamed.FilterListLoader;
import unnamed.StoragePaths;

public class FilterActivity extends BaseActivity {

    public LinearLayout llInflateView;
    public ImageView ivViewFilter;

    /**
     * originalBitmap is the source handed to FilterView in setupFilterView; filteredBitmap is what
     * the Done button compresses and saves.
     */
    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;

    public FilterView filterView = null;

    static {
        // Runs once, when the class is first initialized, so the native library is loaded before
        // any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // load image from file to bitmap
        Glide.with(FilterActivity.this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(StoragePaths.photoPath)
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.CENTER_INSIDE).override(1000, 1000))
                .into(new FilterBitmapTarget(this));

        setupFilterView();
    }

    /**
     * Both buttons end with onBackPressed, done only once the picture is saved. Any other id
     * returns without leaving.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnBackFilter: {
                break;
            }
            // The picture is written beside the photo and replaces it only once written whole. After
            // a failure the photo stays as it was, no reload is posted and the screen stays open.
            case R.id.btnDoneFilter: {
                File written = new File(StoragePaths.photoPath + ".tmp");
                boolean saved = false;
                try (FileOutputStream outputStream = new FileOutputStream(written)) {
                    // saved stays false if compress returns false or anything in the block throws,
                    // including a null filteredBitmap. PNG is lossless, so the quality value 100
                    // is ignored.
                    saved = filteredBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!saved || !written.renameTo(new File(StoragePaths.photoPath))) return;
                EventBus.getDefault().post(new MessageEvent("RELOAD_MAIN_PHOTO", null));
                break;
            }
            default:
                return;
        }
        onBackPressed();
    }

    public final void setupFilterView() {
        filterView = new FilterView(FilterActivity.this);
        FilterClickHandler listener = new FilterClickHandler(FilterActivity.this);
        // FilterView's constructor already called setupThumbnails while bitmap was still null, and
        // that call did nothing. It is called again here after bitmap and listener are assigned.
        filterView.bitmap = originalBitmap;
        filterView.filterIndex = 0;
        filterView.listener = listener;
        filterView.setupThumbnails();
        llInflateView.addView(filterView);
    }

    public class FilterView extends RelativeLayout {

        /**
         * ready becomes true at the end of the constructor, after the layout is inflated, so
         * setupThumbnails can find R.id.thumbnails.
         */
        public boolean ready = false;
        public FilterAdapter.OnFilterClickListener listener;
        public Bitmap bitmap;
        public int filterIndex;
        public RecyclerView thumbnails;

        public FilterView(Context context) {
            super(context);
            inflate(getContext(), R.layout.layout_filter_view, this);
            ready = true;
            setupThumbnails();
        }

        public final void setupThumbnails() {
            if (ready == true && bitmap != null) {
                thumbnails = findViewById(R.id.thumbnails);
                LinearLayoutManager thumbnailsLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                // Replaces the VERTICAL orientation passed to the constructor, so the thumbnails
                // scroll sideways.
                thumbnailsLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                thumbnailsLayout.scrollToPosition(0);
                thumbnails.setLayoutManager(thumbnailsLayout);
                thumbnails.setHasFixedSize(true);
                // wait until all variables are set for initialize
                new Handler().post(new FilterListLoader(this));
            }
        }
    }
}
