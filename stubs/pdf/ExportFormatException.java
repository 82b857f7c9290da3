// Stand-in for com.lowagie.text.ExceptionConverter under its minified name.
package pdf;

import com.lowagie.text.ExceptionConverter;

public class ExportFormatException extends ExceptionConverter {
    public ExportFormatException(Exception cause) {
        super(cause);
    }
}
