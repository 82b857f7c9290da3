package model;

import core.CodeType;
import core.RowWrapping;

/**
 * Structure of the shown data. totalRows is the number of characters in one row, rowCount the
 * number of rows in the document.
 */
public final class ViewState {
    public ViewMode viewMode = ViewMode.DUAL;
    public CodeType codeType = CodeType.HEXADECIMAL;
    public long dataSize;
    public RowWrapping rowWrapping = RowWrapping.NO_WRAPPING;
    public int maxBytesPerRow = 16;
    public int wrappingBytesGroupSize;
    public int bytesPerRow;
    public int totalRows;
    public long rowCount;

    /** Byte index within the row of the given character column of the code matrix. */
    public int rowStart(int charColumn) {
        return charColumn / (codeType.columns + 1);
    }
}
