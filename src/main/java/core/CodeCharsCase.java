package core;

/** Case of the letter digits A-F. */
public enum CodeCharsCase {
    LOWER,
    UPPER
}
