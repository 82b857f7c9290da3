// Stand-in for com.lowagie.text.Paragraph under its minified name, with the alignment as a public field.
package pdf;

import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

public class TextBlock extends Paragraph {
    public int alignment = Element.ALIGN_UNDEFINED;

    public TextBlock(String text) {
        super(text);
    }

    @Override
    public int getAlignment() {
        return alignment;
    }

    @Override
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
