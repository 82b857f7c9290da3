// Stand-in for com.lowagie.text.pdf.PdfWriter under its minified name: attaches OpenPDF's writer.
package pdfio;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

import pdf.ExportDocument;
import pdf.ExportDocumentException;

public final class ExportWriter {
    private ExportWriter() {
    }

    /** The document's PDF is written to out; the stream is closed when the document closes. */
    public static PdfWriter attach(ExportDocument document, OutputStream out) {
        try {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            document.writer = writer;
            return writer;
        } catch (DocumentException e) {
            throw new ExportDocumentException(e);
        }
    }
}
