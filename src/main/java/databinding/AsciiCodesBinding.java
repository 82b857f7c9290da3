/*
 * Immutable holder of the ASCII-codes screen's views, filled once through the constructor.
 * inputText is the only editable view. The result goes to outputText, a plain text view, and the
 * two format labels sit in inputFormatView and outputFormatView. convertButton is a CardView
 * rather than an image view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * View binding of layout activity_ascii_codes.
 */
public final class AsciiCodesBinding {
    public final RelativeLayout root;
    public final AppCompatImageView backButton;
    public final FrameLayout bannerContianer;
    public final AppCompatImageView clearButton;
    public final CardView convertButton;
    public final AppCompatImageView copyButton;
    public final AppCompatImageView copyInputButton;
    public final AppCompatTextView inputFormatView;
    public final AppCompatEditText inputText;
    public final AppCompatTextView outputFormatView;
    public final AppCompatTextView outputText;
    public final AppCompatImageView pasteButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView swapButton;

    /**
     * Arguments map one to one, in order, onto the final fields. Nothing is checked, so a null
     * view passed here stays null in the binding.
     */
    public AsciiCodesBinding(RelativeLayout root, AppCompatImageView backButton, FrameLayout bannerContianer, AppCompatImageView clearButton, CardView convertButton, AppCompatImageView copyButton, AppCompatImageView copyInputButton, AppCompatTextView inputFormatView, AppCompatEditText inputText, AppCompatTextView outputFormatView, AppCompatTextView outputText, AppCompatImageView pasteButton, AppCompatImageView shareButton, AppCompatImageView swapButton) {
        this.root = root;
        this.backButton = backButton;
        this.bannerContianer = bannerContianer;
        this.clearButton = clearButton;
        this.convertButton = convertButton;
        this.copyButton = copyButton;
        this.copyInputButton = copyInputButton;
        this.inputFormatView = inputFormatView;
        this.inputText = inputText;
        this.outputFormatView = outputFormatView;
        this.outputText = outputText;
        this.pasteButton = pasteButton;
        this.shareButton = shareButton;
        this.swapButton = swapButton;
    }
}
