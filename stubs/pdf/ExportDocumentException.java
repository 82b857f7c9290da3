// Stand-in for com.lowagie.text.DocumentException under its minified name.
package pdf;

import com.lowagie.text.DocumentException;

public class ExportDocumentException extends DocumentException {
    public ExportDocumentException(Exception cause) {
        super(cause);
    }
}
