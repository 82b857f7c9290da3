/*
 * Filters a file list as the user types, for one of two activities selected by mode. Mode 0 casts
 * base to GetAllFilesListActivity and searches its FileItem entries by name. Any other value casts
 * base to RecentFiles and searches its File entries by getName(). On each change, an empty text
 * restores the activity's full files list; otherwise a new list of case-insensitive substring
 * matches is built. The result goes to the activity's FileAdapter through updateItems. The before
 * and after callbacks only null-check their argument.
 */
package app.listeners;

import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import adapters.FileAdapter;

import app.runner.BaseActivity;

import models.FileItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class SearchTextWatcher implements android.text.TextWatcher {
    public final int mode;
    /**
     * Must be a GetAllFilesListActivity when mode is 0 and a RecentFiles otherwise, or the casts
     * in onTextChanged throw ClassCastException.
     */
    public final BaseActivity base;

    public SearchTextWatcher(final BaseActivity base, final int mode) {
        this.mode = mode;
        this.base = base;
    }

    @Override
    public final void afterTextChanged(final android.text.Editable editable) {
        // Both branches only run the Kotlin null check on the editable, which throws
        // NullPointerException if it is null.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
        // The default branch is written first, but it still only handles mode values other than 0.
        final int mode = this.mode;
        final BaseActivity base = this.base;
        switch (mode) {
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // An empty query shows the full list again
                if (charSequence.length() < 1) {
                    final RecentFiles recentFiles = (RecentFiles) base;
                    final FileAdapter recentFilesAdapter = recentFiles.adapter;
                    if (recentFilesAdapter != null) {
                        recentFilesAdapter.updateItems(recentFiles.files);
                        return;
                    }
                    // This line is reached only while adapter is null. The Kotlin helper always
                    // throws UninitializedPropertyAccessException, so the throw null below never
                    // runs.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Matches go into a new list, so files stays whole and an empty query can
                // restore it.
                final ArrayList list = new java.util.ArrayList<>();
                final RecentFiles recentFiles2 = (RecentFiles) base;
                // The size is read once, so files must not change while the loop runs.
                final int size = recentFiles2.files.size();
                for (int j = 0; j < size; j++) {
                    final ArrayList arrayList = recentFiles2.files;
                    final String name = ((File) arrayList.get(j)).getName();
                    Intrinsics.checkNotNullExpressionValue(name, "filesList[i].name");
                    // Both the name and the query are lowered with the default locale. A query of
                    // Rep therefore matches report.bin and OLD_REPORT.txt, but not rpt.bin.
                    final String lowerCase = name.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    final String lowerCase2 = charSequence.toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                    if (lowerCase.contains(lowerCase2)) {
                        list.add(arrayList.get(j));
                    }
                }
                // Same adapter check as the empty case: a null adapter throws instead of showing
                // the matches.
                final FileAdapter recentFilesAdapter2 = recentFiles2.adapter;
                if (recentFilesAdapter2 != null) {
                    recentFilesAdapter2.updateItems(list);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // Mode 0 follows the same flow as the other branch, but over
                // GetAllFilesListActivity.files.
                if (charSequence.length() < 1) {
                    final GetAllFilesListActivity getAllFilesListActivity = (GetAllFilesListActivity) base;
                    final FileAdapter fileAdapter = getAllFilesListActivity.adapter;
                    if (fileAdapter != null) {
                        fileAdapter.updateItems(getAllFilesListActivity.files);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                final ArrayList list2 = new java.util.ArrayList<>();
                final GetAllFilesListActivity getAllFilesListActivity2 = (GetAllFilesListActivity) base;
                final int size2 = getAllFilesListActivity2.files.size();
                for (int k = 0; k < size2; k++) {
                    final ArrayList arrayList2 = getAllFilesListActivity2.files;
                    // Matches on the FileItem name field rather than a File name; a null name
                    // would throw NullPointerException at toLowerCase.
                    final String lowerCase3 = ((FileItem) arrayList2.get(k)).name.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                    final String lowerCase4 = charSequence.toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                    if (lowerCase3.contains(lowerCase4)) {
                        list2.add(arrayList2.get(k));
                    }
                }
                final FileAdapter fileAdapter2 = getAllFilesListActivity2.adapter;
                if (fileAdapter2 != null) {
                    // Each keystroke passes a newly built list2, so the adapter receives a
                    // different list object from files.
                    fileAdapter2.updateItems(list2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
