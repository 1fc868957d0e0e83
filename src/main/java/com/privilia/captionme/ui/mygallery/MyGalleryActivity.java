/*
 * Shows saved images as a three-column grid: initView lists the files directly inside
 * StoragePaths.baseDir that pass GalleryFileFilter, keeps those with a png, jpg or jpeg extension,
 * sorts them and hands the list to a MyGalleryAdapter. rvMyGallery is set by
 * MyGalleryActivity_ViewBinding, and the back icon routes to onViewClick.
 */
package com.privilia.captionme.ui.mygallery;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.privilia.captionme.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Ads;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.GalleryFileFilter;
import unnamed.StoragePaths;

public class MyGalleryActivity extends BaseActivity {

    public RecyclerView rvMyGallery;

    public GridLayoutManager layoutManager;
    public MyGalleryAdapter adapter;
    public List<File> imageFiles, allFiles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gallery;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        imageFiles = new ArrayList<>();
        File dir = FileUtils.getFileByPath(StoragePaths.baseDir);
        // false means subdirectories are not searched; a null result leaves imageFiles empty, so
        // the grid shows nothing.
        allFiles = FileUtils.listFilesInDirWithFilter(dir, new GalleryFileFilter(), false);
        LogUtils.d(allFiles);
        if (allFiles != null) {
            for (int i = 0; i < allFiles.size(); i++) {
                String type = FileUtils.getFileExtension(allFiles.get(i));
                // Extension match ignores case, so "a.JPG" is kept, while "clip.mp4" or a name
                // without an extension is dropped.
                if (type.equalsIgnoreCase("png") || type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg"))
                    imageFiles.add(allFiles.get(i));
            }
        }
        // File compares by pathname, so reversing gives descending path order, e.g. ".../b.png"
        // before ".../a.png".
        Collections.sort(imageFiles, Collections.reverseOrder());

        layoutManager = new GridLayoutManager(this, 3);
        adapter = new MyGalleryAdapter(this, imageFiles);
        rvMyGallery.setLayoutManager(layoutManager);
        rvMyGallery.setAdapter(adapter);

        /** Load Ads */
        if (AppHelper.isAdsEnabled())
            Ads.loadBanner(this, findViewById(R.id.layoutBannerAds));
    }

    public void onViewClick(View view) {
        // Only the back icon is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivBackMyGallery:
                finish();
                break;
        }
    }
}
