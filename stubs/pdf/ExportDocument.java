// Stand-in for com.lowagie.text.Document under its minified name: OpenPDF's Document (A4).
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public class ExportDocument extends Document {
    /** The writer attached by ExportWriter.attach. */
    public PdfWriter writer;

    /** Opens the document; its first page is written even when nothing is added to it. */
    @Override
    public void open() {
        super.open();
        if (writer != null) {
            writer.setPageEmpty(false);
        }
    }
}
