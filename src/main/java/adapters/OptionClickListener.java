/*
 * Handles a tap on a row, chosen by kind. 0 returns the chosen OptionItem from a LanguageAdapter
 * to the caller and finishes its activity. Any other value applies the LanguageItem chosen in a
 * FileAdapter as the app language. The owner's type differs per kind, so each branch casts it.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import ads.AdManager;
import app.listeners.LanguagePickerHolder;
import models.LanguageItem;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.recyclerview.widget.RecyclerView;
import models.OptionItem;

public final class OptionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int kind;
    public final int position;

    public OptionClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0: {
                RecyclerView.Adapter owner = this.owner;
                int n = this.position;

                Intent intent = new Intent();
                Activity activity = ((LanguageAdapter) owner).activity;
                // The whole item is stored under a string-resource key, which requires OptionItem
                // to be Serializable.
                intent.putExtra(activity.getString(2131820839), (Serializable) ((LanguageAdapter) owner).items.get(n));
                // The converter reads the picked history row as these four texts.
                OptionItem item = (OptionItem) ((LanguageAdapter) owner).items.get(n);
                intent.putExtra("inputText", item.title).putExtra("outputText", item.subtitle)
                        .putExtra("inputFormat", item.label).putExtra("outputFormat", item.detail);
                // -1 is Activity.RESULT_OK; finish returns to the caller with this intent.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            default: {
                FileAdapter owner = (FileAdapter) this.owner;
                int n = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // owner.listener must be a LanguagePickerHolder, whose activity is the
                // MainActivity that holds the setting.
                LanguagePickerHolder languagePickerHolder = (LanguagePickerHolder) owner.listener;
                Object object = owner.items.get(n);
                Intrinsics.checkNotNullExpressionValue(object, "list[position]");
                LanguageItem languageItem = (LanguageItem) object;
                languagePickerHolder.getClass();
                MainActivity mainActivity = languagePickerHolder.activity;
                // The event is logged before the comparison, so reselecting the current language
                // is logged too.
                mainActivity.getEventLogger().logEvent("language_selected", languageItem.name);
                // The current code is read from private shared preferences and defaults to en when
                // none is stored.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences(mainActivity.getString(2131820785), 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026f), Context.MODE_PRIVATE)");
                String languageCode = sharedPreferences.getString(mainActivity.getString(2131820840), "en");
                Intrinsics.checkNotNull(languageCode);
                String string = languageItem.code;
                // Example: stored en and picked en shows a toast and saves nothing. Picking fr
                // instead writes fr, prepares a fresh MainActivity intent and calls showAd.
                if (languageCode.equals(string)) {
                    Toast.makeText(mainActivity, mainActivity.getString(2131820574), Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences sharedPreferences2 = mainActivity.getSharedPreferences(mainActivity.getString(2131820785), 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026f), Context.MODE_PRIVATE)");
                    Intrinsics.checkNotNullParameter(string, "value");
                    sharedPreferences2.edit().putString(mainActivity.getString(2131820840), string).apply();
                    // The restart intent is only stored on the activity; this method does not
                    // start it.
                    mainActivity.nextIntent = new Intent(mainActivity, MainActivity.class);
                    AdManager adManager = mainActivity.adManager;
                    Intrinsics.checkNotNull(adManager);
                    adManager.showAd("inter_Call");
                }
                return;
            }
        }
    }
}
