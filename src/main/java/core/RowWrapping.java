package core;

public enum RowWrapping {
    NO_WRAPPING,
    WRAPPING
}
