/*
 * Builds a screen with a horizontal row of seven sticker categories above a three-column grid of
 * that category's stickers. initView fills the category list, wires CategoryAdapter with this
 * activity as its click listener, and starts the grid on the first category. When a category is
 * picked, onCategorySelected points the shared StickerListAdapter at it and redraws the grid.
 */
package com.privilia.captionme.ui.sticker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.StickerCategory;

public class StickersActivity extends BaseActivity implements CategoryAdapter.OnCategoryClickListener {
    /**
     * Set by StickersActivity_ViewBinding. initView dereferences both RecyclerViews, so binding
     * must happen before it runs.
     */
    public RecyclerView rvSticker;
    public RecyclerView rvCategorySticker;

    public ArrayList<StickerCategory> categories = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public StickerListAdapter stickerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stickers;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list order is the display order. For each entry, the first argument is the drawable
        // id looked up by the third argument plus "01", for example "emoji" gives "emoji01".
        categories.add(new StickerCategory(this.getResources().getIdentifier("emoji01", "drawable", this.getPackageName()), "Emoji", "emoji", 38));
        categories.add(new StickerCategory(this.getResources().getIdentifier("d01", "drawable", this.getPackageName()), "Animals", "d", 16));
        categories.add(new StickerCategory(this.getResources().getIdentifier("fire01", "drawable", this.getPackageName()), "Alphabet", "fire", 32));
        categories.add(new StickerCategory(this.getResources().getIdentifier("love01", "drawable", this.getPackageName()), "Letter", "love", 36));
        categories.add(new StickerCategory(this.getResources().getIdentifier("t01", "drawable", this.getPackageName()), "Neon", "t", 32));
        categories.add(new StickerCategory(this.getResources().getIdentifier("s01", "drawable", this.getPackageName()), "Accessories", "s", 31));
        categories.add(new StickerCategory(this.getResources().getIdentifier("go01", "drawable", this.getPackageName()), "Going", "go", 16));

        categoryAdapter = new CategoryAdapter(this, categories, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCategorySticker.setLayoutManager(layoutManager);
        rvCategorySticker.setAdapter(categoryAdapter);

        // get(0) is safe because seven categories were just added. This matches CategoryAdapter
        // starting with position 0 selected.
        stickerAdapter = new StickerListAdapter(this, categories.get(0));
        GridLayoutManager stickerLayoutManager = new GridLayoutManager(this, 3);
        rvSticker.setLayoutManager(stickerLayoutManager);
        rvSticker.setAdapter(stickerAdapter);

    }

    /**
     * Only btnBack is handled. Any other id falls through the switch and does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    @Override
    public void onCategorySelected(StickerCategory category) {
        // Swapping the category changes the item count and the drawable of every cell. So the
        // whole data set is redrawn rather than a single range.
        stickerAdapter.category = category;
        stickerAdapter.notifyDataSetChanged();
    }
}
