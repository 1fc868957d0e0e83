package unnamed;

/**
 * COLORS lists the swatches of the colour list; "header" is the entry that opens the colour
 * picker.
 */
public final class Constants {

    public static final String[] COLORS = new String[]{"header",
            "#FFFFFF", "#000000", "#9E9E9E", "#607D8B", "#795548", "#F44336", "#E91E63",
            "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688",
            "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722"};

    private Constants() {
    }
}
