package A;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files for a list. Kind 2: newest last-modified first.
 */
public final class i_2 implements Comparator<File> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
