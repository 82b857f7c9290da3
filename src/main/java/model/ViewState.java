/*
 * Holds the layout numbers shared by rendering: view mode, code type, data size, bytes per row and
 * row counts. The defaults are dual view, hexadecimal and at most 16 bytes per row.
 */
package model;

import org.exbin.bined.CodeType;
import org.exbin.bined.RowWrappingMode;
import org.exbin.bined.basic.CodeAreaViewMode;

/**
 * Structure of the shown data. totalRows is the number of characters in one row, rowCount the
 * number of rows in the document.
 */
public final class ViewState {
    public CodeAreaViewMode viewMode = CodeAreaViewMode.DUAL;
    public CodeType codeType = CodeType.HEXADECIMAL;
    public long dataSize;
    public RowWrappingMode rowWrapping = RowWrappingMode.NO_WRAPPING;
    public int maxBytesPerRow = 16;
    public int wrappingBytesGroupSize;
    public int bytesPerRow;
    public int totalRows;
    public long rowCount;

    /** Byte index within the row of the given character column of the code matrix. */
    public int rowStart(int charColumn) {
        // Each byte takes its digits plus one separator column, as in ContentView.prepareRow. In
        // hexadecimal that is 3 columns, so column 7 gives byte 7 / 3 = 2.
        return charColumn / (codeType.getMaxDigitsForByte() + 1);
    }
}
