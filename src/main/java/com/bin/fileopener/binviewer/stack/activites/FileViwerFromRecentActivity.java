package com.bin.fileopener.binviewer.stack.activites;

/**
 * Shows a file picked in Recent files. The file comes under the same path extra the viewer reads,
 * so the viewer shows it as it shows every file.
 */
public class FileViwerFromRecentActivity extends BinViewerActivity {
}
