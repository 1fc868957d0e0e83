/*
 * Lets the user choose an art image from assets grouped by category, then sends the chosen asset
 * path out over EventBus. initData starts LoadArtCategoriesTask on a new thread. Choosing a
 * category fills that category's artPaths from assets on first use and swaps them into artAdapter.
 * Choosing an image posts an add or edit message and closes the screen. artAdapter must be set
 * before the first category is selected, because onCategorySelected writes into it.
 */
package com.privilia.captionme.ui.choose_art;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ArtCategory;
import unnamed.BaseActivity;
import unnamed.MessageEvent;
import unnamed.LoadArtCategoriesTask;

public class ChooseArtActivity extends BaseActivity implements ChooseArtNameAdapter.CategorySelectListener, ChooseArtAdapter.ArtSelectListener {
    public RecyclerView rvNameChooseArt;
    public RecyclerView rvChooseArt;
    /**
     * Intent extra key read in onArtSelected: true selects the edit message, while absent or false
     * selects the add message.
     */
    public static String IS_EDIT_EXTRA = "isEdit";
    private List<ArtCategory> categories = new ArrayList<>();

    public ChooseArtAdapter artAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_art;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        new Thread(new LoadArtCategoriesTask(this)).start();
    }


    @Override
    public void onCategorySelected(ArtCategory category) {
        // The list is filled first so that the adapter receives the freshly listed paths.
        loadArtList(category);
        artAdapter.data = category.artPaths;
        // notify the adapter that its data changed
        artAdapter.notifyDataSetChanged();
    }

    public final void loadArtList(ArtCategory category) {
        try {
            // Assets are listed only when the category has no paths yet, so later selections reuse
            // the list, and an empty folder is listed again on every selection. Example: category
            // "abc" holding a.png gives "artword/abc/a.png".
            if (category.artPaths == null || category.artPaths.size() <= 0) {
                String[] arrWord = this.getAssets().list("artword/" + category.name);
                List<String> arrPath = new ArrayList<>();
                for (int j = 0; j < arrWord.length; j++) {
                    arrPath.add("artword/" + category.name + "/" + arrWord[j]);
                }
                category.artPaths = arrPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onArtSelected(String path) {
        if (getIntent().getBooleanExtra(IS_EDIT_EXTRA, false)) {
            EventBus.getDefault().post(new MessageEvent("Edit_ART_WORD", path));
        } else {
            EventBus.getDefault().post(new MessageEvent("ADD_ART_WORD", path));
        }
        finish();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }
}
