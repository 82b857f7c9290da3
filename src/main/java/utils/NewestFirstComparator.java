/*
 * Sorts files by descending last-modified time; equal times compare as equal.
 */
package utils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files for a list: newest last-modified first.
 */
public final class NewestFirstComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        // Swapped arguments put the larger timestamp first.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
