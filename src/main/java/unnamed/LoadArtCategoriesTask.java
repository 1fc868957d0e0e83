package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privilia.captionme.ui.choose_art.ChooseArtActivity;
import com.privilia.captionme.ui.choose_art.ChooseArtAdapter;
import com.privilia.captionme.ui.choose_art.ChooseArtNameAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the folders of assets/artword as categories off the main thread, then shows them as tabs
 * and the first category's images in the grid.
 */
public class LoadArtCategoriesTask implements Runnable {
    public final ChooseArtActivity activity;
    public final List<ArtCategory> categories = new ArrayList<>();

    public LoadArtCategoriesTask(ChooseArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Some asset managers (Robolectric's) list every file below the folder, such as
            // "Neon/a.png", rather than its folders; the category is the part before the slash.
            String last = null;
            for (String entry : activity.getAssets().list("artword")) {
                String name = entry.split("/")[0];
                if (!name.equals(last)) {
                    categories.add(new ArtCategory(name));
                }
                last = name;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCategories();
            }
        });
    }

    /**
     * Fills both lists; the first category starts highlighted and shown.
     */
    public void showCategories() {
        ChooseArtNameAdapter nameAdapter = new ChooseArtNameAdapter(activity, categories, activity);
        activity.rvNameChooseArt.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.rvNameChooseArt.setAdapter(nameAdapter);

        ArtCategory first = categories.get(0);
        activity.loadArtList(first);
        activity.artAdapter = new ChooseArtAdapter(activity, first.artPaths, activity);
        activity.rvChooseArt.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.rvChooseArt.setAdapter(activity.artAdapter);
    }
}
