package unnamed;

import java.io.Serializable;

/**
 * The text typed in the text editor and the number of lines it takes there. It travels in the
 * "ADD_OR_EDIT_TEXT" event and, for editing, in the "textData" extra.
 */
public class TextData implements Serializable {

    public String text;
    public int lineCount;

    public TextData(String text, int lineCount) {
        this.text = text;
        this.lineCount = lineCount;
    }
}
