/*
 * Handles the clicks of the ASCII codes screen, one listener instance per control, with actionId
 * choosing what a click does to the activity it holds. Ids 0 to 7 do one of these: go back, open
 * the output-format bottom sheet, copy or share the input or output text, start a conversion, or
 * swap the formats. Any other id requests the "intent_call" ad. The sheet wires its three cards to
 * BottomSheetOptionListener ids 0 to 2 and its closing to AsciiCodesDismissListener. Picking a
 * format therefore sets outputFormat, and on dismissal inputFormat is reset and the fields are
 * refreshed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.bin.fileopener.binviewer.stack.activites.AsciiCodesActivity;

import ads.AdManager;
import dialogs.BottomSheetDialogHolder;

public final class AsciiCodesClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 7 all reach the default branch.
     */
    public final int actionId;
    public final AsciiCodesActivity activity;

    public AsciiCodesClickListener(AsciiCodesActivity asciiCodesActivity, int actionId) {
        this.actionId = actionId;
        this.activity = asciiCodesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        AsciiCodesActivity asciiCodesActivity = this.activity;
        switch (action) {
            case 0: {
                asciiCodesActivity.onBackPressed();
                break;
            }
            case 1: {
                // Inflated with no parent, so the layout's root view becomes the sheet content
                // directly.
                View viewInflate = asciiCodesActivity.getLayoutInflater().inflate(2131427470, null, false);
                // missingId is moved to each ID just before that view is looked up. When a lookup
                // gives null, the chain stops with missingId still naming the absent view, and the
                // exception below reports its resource name.
                int missingId = 2131230768;
                CardView cardView = (CardView) com.bumptech.glide.c_2.f(viewInflate, 2131230768);
                if (cardView != null) {
                    missingId = 2131230822;
                    // The image, text and layout views are only checked for presence; just the
                    // three cards get listeners.
                    if (((AppCompatImageView) com.bumptech.glide.c_2.f(viewInflate, 2131230822)) != null) {
                        missingId = 2131230830;
                        CardView cardView2 = (CardView) com.bumptech.glide.c_2.f(viewInflate, 2131230830);
                        if (cardView2 != null) {
                            missingId = 2131230986;
                            if (((AppCompatTextView) com.bumptech.glide.c_2.f(viewInflate, 2131230986)) != null) {
                                missingId = 2131230989;
                                CardView cardView3 = (CardView) com.bumptech.glide.c_2.f(viewInflate, 2131230989);
                                if (cardView3 != null) {
                                    missingId = 2131231315;
                                    if (((LinearLayoutCompat) com.bumptech.glide.c_2.f(viewInflate, 2131231315)) != null) {
                                        // The root is cast to LinearLayoutCompat; a layout with
                                        // any other root type fails here with a
                                        // ClassCastException.
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewInflate;
                                        BottomSheetDialogHolder bottomSheetDialogHolder = new BottomSheetDialogHolder(asciiCodesActivity);
                                        bottomSheetDialogHolder.setContentView(linearLayoutCompat);
                                        cardView.setOnClickListener(new BottomSheetOptionListener(asciiCodesActivity, 0, bottomSheetDialogHolder));
                                        cardView2.setOnClickListener(new BottomSheetOptionListener(asciiCodesActivity, 1, bottomSheetDialogHolder));
                                        cardView3.setOnClickListener(new BottomSheetOptionListener(asciiCodesActivity, 2, bottomSheetDialogHolder));
                                        bottomSheetDialogHolder.setOnDismissListener(new AsciiCodesDismissListener(asciiCodesActivity));
                                        bottomSheetDialogHolder.show();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup gave null, because the success path breaks out of the
                // switch before this line.
                String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
                throw new NullPointerException(strConcat);
            }
            case 2: {
                // The input text goes through String.valueOf while the output uses toString, so a
                // null input Editable does not throw here.
                asciiCodesActivity.copyToClipboard(String.valueOf(asciiCodesActivity.getBinding().inputText.getText()));
                break;
            }
            case 3: {
                asciiCodesActivity.copyToClipboard(asciiCodesActivity.getBinding().outputText.getText().toString());
                break;
            }
            case 4: {
                // Sharing needs non-empty text; for an empty field, input and output alike show
                // the same string resource as a toast instead.
                if (!String.valueOf(asciiCodesActivity.getBinding().inputText.getText()).equals("")) {
                    asciiCodesActivity.shareText(String.valueOf(asciiCodesActivity.getBinding().inputText.getText()));
                    break;
                } else {
                    Toast.makeText(asciiCodesActivity, asciiCodesActivity.getString(2131820791), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 5: {
                if (!asciiCodesActivity.getBinding().outputText.getText().toString().equals("")) {
                    asciiCodesActivity.shareText(asciiCodesActivity.getBinding().outputText.getText().toString());
                    break;
                } else {
                    Toast.makeText(asciiCodesActivity, asciiCodesActivity.getString(2131820791), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 6: {
                // An empty input only shows a toast. Otherwise the output is cleared and the
                // "convert_call" ad is requested; nothing in this branch writes a new output.
                if (String.valueOf(asciiCodesActivity.getBinding().inputText.getText()).equals("")) {
                    Toast.makeText(asciiCodesActivity, asciiCodesActivity.getString(2131820676), Toast.LENGTH_SHORT).show();
                } else {
                    asciiCodesActivity.getBinding().outputText.setText("");
                    AdManager adController = asciiCodesActivity.getAdManager();
                    adController.showAd("convert_call");
                }
                break;
            }
            case 7: {
                // Swap input and output formats
                String format = asciiCodesActivity.inputFormat;
                asciiCodesActivity.inputFormat = asciiCodesActivity.outputFormat;
                asciiCodesActivity.outputFormat = format;
                // resetFields runs after both fields are swapped, so it sees the final pair: input
                // X and output Y have become input Y and output X.
                asciiCodesActivity.resetFields();
                break;
            }
            default: {
                AdManager adController = asciiCodesActivity.getAdManager();
                adController.showAd("intent_call");
                break;
            }
        }
    }
}
