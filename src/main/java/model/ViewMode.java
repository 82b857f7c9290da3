package model;

/** DUAL = code matrix and text preview, CODE_MATRIX = matrix only, TEXT_PREVIEW = preview only. */
public enum ViewMode {
    DUAL,
    CODE_MATRIX,
    TEXT_PREVIEW
}
