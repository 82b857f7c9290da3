package model;

/** Horizontal scroll unit. */
public enum ColumnUnit {
    COLUMN,
    PIXEL
}
