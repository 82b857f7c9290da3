package styles;

import editor.CodeStyle;

public enum DefaultStyles implements CodeStyle {
    CODE_MATRIX,
    TEXT_PREVIEW
}
