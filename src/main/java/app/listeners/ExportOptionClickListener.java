/*
 * Runs one entry of a MainActivity bottom sheet, picked by the option index given at construction.
 * Each click dismisses the sheet, logs an event through activity.getEventLogger(), and then takes
 * one of three paths. Options 0 to 8 pass a localized document-type string to
 * activity.selectDocumentType. Option 9 builds a PICK Intent for images and hands it to
 * activity.galleryLauncher.w. Any other value prepares activity.cameraImageFile and hands an
 * IMAGE_CAPTURE Intent to activity.cameraLauncher.w. That path leaves cameraImageFile set, so
 * ActivityResultHandler can later open the file in the viewer.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.bin.fileopener.binviewer.R;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import dialogs.BottomSheetDialogHolder;

import app.runner.BottomSheetDialogBase;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ExportOptionClickListener implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final int option;
    /**
     * Declared as BottomSheetDialogHolder but read as BottomSheetDialogBase in onClick, where
     * dismiss is the only call made on it.
     */
    public final BottomSheetDialogHolder dialog;

    public ExportOptionClickListener(final BottomSheetDialogHolder dialog, final MainActivity activity, final int option) {
        this.option = option;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final int option = this.option;
        final MainActivity activity = this.activity;
        final BottomSheetDialogBase dialog = this.dialog;
        // Options map as 0 xls, 1 word, 2 ppt, 3 pdf, 4 txt, 5 xml, 6 html, 7 csv, 8 bin, 9
        // gallery, and every other value camera. For example, 3 logs document_selection with pdf
        // and passes getString(R.string.pdf) to selectDocumentType.
        switch (option) {
            case 0 -> {
                // Throws NullPointerException if the sheet or activity is null, before the dismiss
                // runs.
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // The logged value here is xls while the string comes from R.string.excel, so the
                // analytics label and the resource name differ for this option.
                activity.getEventLogger().logEvent("document_selection", "xls");
                final String string = activity.getString(R.string.excel);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.excel)");
                activity.selectDocumentType(string);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "word");
                final String string2 = activity.getString(R.string.word);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.word)");
                activity.selectDocumentType(string2);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "ppt");
                final String string3 = activity.getString(R.string.ppt);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ppt)");
                activity.selectDocumentType(string3);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "pdf");
                final String string4 = activity.getString(R.string.pdf);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.pdf)");
                activity.selectDocumentType(string4);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "txt");
                final String string5 = activity.getString(R.string.txt);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.txt)");
                activity.selectDocumentType(string5);
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "xml");
                final String string6 = activity.getString(R.string.xml);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.xml)");
                activity.selectDocumentType(string6);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "html");
                final String string7 = activity.getString(R.string.html);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.html)");
                activity.selectDocumentType(string7);
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "csv");
                final String string8 = activity.getString(R.string.csv);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.csv)");
                activity.selectDocumentType(string8);
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.getEventLogger().logEvent("document_selection", "bin");
                final String string9 = activity.getString(R.string.bin);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.bin)");
                activity.selectDocumentType(string9);
            }
            case 9 -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // Logging and the launch sit inside the try, so any exception from them is printed
                // and reported with the select_proper_app toast instead of escaping the click.
                try {
                    // The event value is the literal gallry; anything that filters on it must use
                    // this exact spelling.
                    activity.getEventLogger().logEvent("image_selection", "gallry");
                    final Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    activity.galleryLauncher.w(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.select_proper_app), Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                try {
                    activity.getEventLogger().logEvent("image_selection", "camera");
                    // The capture goes to a folder named after R.string.app_name inside the app's
                    // external files directory, which is created if missing.
                    final File file = new File(activity.getExternalFilesDir(null), activity.getString(R.string.app_name));
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file name is fixed, so every camera launch targets the same path, and
                    // ActivityResultHandler reads this field to find the photo.
                    activity.cameraImageFile = new File(file, "CameraContentDemo.jpg");
                    final Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    // FileProvider turns the file into a content Uri under the authority <package
                    // name>.provider. A provider must be declared with that authority and a path
                    // covering this folder, or getUriForFile throws IllegalArgumentException,
                    // which the catch below turns into a toast.
                    final Uri uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", activity.cameraImageFile);
                    // The output extra tells the camera app where to write the full-size image.
                    intent2.putExtra("output", uri);
                    activity.cameraLauncher.w(intent2);
                } catch (java.lang.Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.select_proper_app), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
