package unnamed;

/**
 * A sticker category: its preview drawable, its name, the prefix of its drawable names and how
 * many drawables it has (prefix01 to prefixNN).
 */
public class StickerCategory {
    public int previewResId;
    public String name;
    public String prefix;
    public int count;

    public StickerCategory(int previewResId, String name, String prefix, int count) {
        this.previewResId = previewResId;
        this.name = name;
        this.prefix = prefix;
        this.count = count;
    }
}
