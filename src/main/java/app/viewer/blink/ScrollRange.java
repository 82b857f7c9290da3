/*
 * Plain mutable fields with no logic; CodeArea's onDraw clamps firstRow and lastRow to 0 and
 * bufferSize before painting header columns, and TouchHandler splits taps at dualOffset.
 */
package app.viewer.blink;

/**
 * Visible part of a row. startOffset/endOffset: visible bytes of the code matrix (end exclusive);
 * firstRow/lastRow: visible character columns (end exclusive); topRows/bottomRows: visible bytes
 * of the preview; dualOffset: first character column of the preview; bufferSize: characters of
 * the code matrix; matrixSize: last character column of the matrix.
 */
public final class ScrollRange {
    public int dualPixelOffset;
    public int dualOffset;
    public int bufferSize;
    public int matrixSize;
    public int startOffset;
    public int firstRow;
    public int topRows;
    public int endOffset;
    public int lastRow;
    public int bottomRows;
}
