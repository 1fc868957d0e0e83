package unnamed;

import java.util.List;

/**
 * One folder of assets/artword: its name and, once read, the asset paths of its images.
 */
public class ArtCategory {
    public String name;
    /**
     * Null until ChooseArtActivity.loadArtList reads the folder.
     */
    public List<String> artPaths;

    public ArtCategory(String name) {
        this.name = name;
    }
}
