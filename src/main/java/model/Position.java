/*
 * Value type compared field by field. setFrom copies another position's values, so a holder can
 * keep one instance and update it in place.
 */
package model;

/**
 * Scroll position: first visible row and pixels scrolled into it, first visible character column
 * and pixels scrolled into it.
 */
public final class Position {
    public long row;
    public int rowPixels;
    public int column;
    public int columnPixels;

    public void setFrom(Position other) {
        row = other.row;
        rowPixels = other.rowPixels;
        column = other.column;
        columnPixels = other.columnPixels;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Position)) {
            return false;
        }
        Position p = (Position) o;
        return row == p.row && rowPixels == p.rowPixels && column == p.column && columnPixels == p.columnPixels;
    }

    @Override
    public int hashCode() {
        // The long row is folded to an int by xoring its halves, then the fields combine in base
        // 31, matching equals. For example, row 1, rowPixels 0, column 2 and columnPixels 3 hash
        // to 29791 + 0 + 62 + 3 = 29856.
        return (int) (row ^ (row >>> 32)) * 31 * 31 * 31 + rowPixels * 31 * 31 + column * 31 + columnPixels;
    }
}
