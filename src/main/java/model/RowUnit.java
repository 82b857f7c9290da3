package model;

/** Vertical scroll unit. */
public enum RowUnit {
    ROW,
    PIXEL
}
