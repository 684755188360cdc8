/*
 * Shows one regulation entry with HTML label text, an optional checkbox, and a show more/show less
 * toggle for labels that have a short and a long version. setData stores the APRegulationLabel and
 * binds it. Binding picks either the short text with a visible toggle or the full text alone, and
 * connects checkbox changes to the list's callback. toggleText and resetView then switch between
 * the two texts. The toggle's caption is the only record of which text is shown. Every text goes
 * through Html.fromHtml and Preconditions2.formatLabel with regulationLinkColor, so that color
 * must be set before setData to affect the initial text.
 */
package pl.teldator.autopay.sdk.views.regulations;

import apsdk.core.internal.base.util.Preconditions2;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.regulations.items.APRegulationLabel;

public class APRegulationItemView extends RelativeLayout {
    /**
     * Null until setData. isRegulationCheckedIfNeeded, resetView and bindData use it without a
     * check, so they need setData to have run first; toggleText checks for null itself.
     */
    public APRegulationLabel label;
    public AppCompatCheckBox checkBox;
    public AppCompatTextView textView;
    public AppCompatTextView moreLessButton;
    /**
     * Zero means no color was set. It is still passed to formatLabel, but it leaves the toggle's
     * text color unchanged.
     */
    public int regulationLinkColor = 0;

    public APRegulationItemView(Context context) {
        super(context);
        initViews(context);
    }

    public APRegulationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public APRegulationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public APRegulationItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Shared by every constructor. The checkbox and toggle start hidden, and bindData shows them
     * when the label asks for them.
     */
    public final void initViews(Context context) {
        inflate(context, R.layout.ap_regulation_item, this);
        textView = findViewById(R.id.ap_regulation_text);
        checkBox = findViewById(R.id.ap_regulation_checkbox);
        moreLessButton = findViewById(R.id.ap_regulation_more_less_button);

        moreLessButton.setOnClickListener(view -> toggleText());
        checkBox.setVisibility(View.GONE);
        moreLessButton.setVisibility(View.GONE);
    }

    /**
     * A label that does not require the checkbox always counts as accepted, even if its checkbox
     * is shown and unchecked.
     */
    public boolean isRegulationCheckedIfNeeded() {
        if (label.isCheckboxRequired()) {
            return checkBox.isChecked();
        } else {
            return true;
        }
    }

    /**
     * Unchecking fires the checked-change listener if the box was checked, so the parent is
     * notified. Only short/long labels get their short text and "show more" caption back. Other
     * labels keep their text, and the toggle's visibility is not changed.
     */
    public void resetView() {
        checkBox.setChecked(false);

        if (label.isShortAndLongInputLabel()) {
            String regulationLabelText = label.getShortInputLabel();
            Spannable regulationLabelContent = (Spannable) Html.fromHtml(regulationLabelText);
            regulationLabelContent = Preconditions2.formatLabel(getContext(), regulationLabelContent, regulationLinkColor);
            textView.setText(regulationLabelContent);

            moreLessButton.setText(getContext().getString(R.string.ap_card_regulation_show_more));
        }
    }

    public void setData(APRegulationLabel regulationLabel, APRegulationsView.RegulationAcceptanceChangeCallback listener) {
        this.label = regulationLabel;

        bindData(listener);
    }

    public void setMoreLessTextSize(float textSize) {
        moreLessButton.setTextSize(textSize);
    }

    public void setRegulationLinkColor(int color) {
        this.regulationLinkColor = color;
        // Zero is skipped so the toggle keeps its layout color; the field is stored either way for
        // later formatting.
        if (color != 0) {
            moreLessButton.setTextColor(color);
        }
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        textView.setTextSize(textSize);
    }

    public final void bindData(APRegulationsView.RegulationAcceptanceChangeCallback listener) {
        // Makes links in the HTML text clickable. It is set again in toggleText before the text is
        // replaced.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if(label.isShortAndLongInputLabel()) {
            String regulationLabelText = label.getShortInputLabel();
            Spannable regulationLabelContent = (Spannable) Html.fromHtml(regulationLabelText);
            regulationLabelContent = Preconditions2.formatLabel(getContext(), regulationLabelContent, regulationLinkColor);
            textView.setText(regulationLabelContent);

            moreLessButton.setVisibility(View.VISIBLE);
            moreLessButton.setText(getContext().getString(R.string.ap_card_regulation_show_more));
        } else {
            String regulationLabelText = label.getInputLabel();
            Spannable regulationLabelContent = (Spannable) Html.fromHtml(regulationLabelText);
            regulationLabelContent = Preconditions2.formatLabel(getContext(), regulationLabelContent, regulationLinkColor);
            textView.setText(regulationLabelContent);

            moreLessButton.setVisibility(View.GONE);
        }

        // The listener passes no state: every change just tells the parent to re-check acceptance,
        // for example through isRegulationCheckedIfNeeded.
        if (label.shouldShowCheckbox()) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> listener.onRegulationAcceptanceChanged());
        }
    }

    public final void toggleText() {
        if (label == null) {
            return;
        }

        textView.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence moreLessButtonText = moreLessButton.getText();
        String showMoreLabel = getContext().getString(R.string.ap_card_regulation_show_more);
        // The caption decides the direction. For example, "show more" switches to the full input
        // label with a "show less" caption, and any other caption switches to the short label with
        // "show more". Labels without a short version never get here, because their toggle is
        // hidden.
        if (showMoreLabel.equals(moreLessButtonText.toString())) {
            // expand text
            String regulationLabelText = label.getInputLabel();
            Spannable regulationLabelContent = (Spannable) Html.fromHtml(regulationLabelText);
            regulationLabelContent = Preconditions2.formatLabel(getContext(), regulationLabelContent, regulationLinkColor);
            textView.setText(regulationLabelContent);

            moreLessButton.setText(getContext().getString(R.string.ap_card_regulation_show_less));
        } else {
            // shorten the text
            String regulationLabelText = label.getShortInputLabel();
            Spannable regulationLabelContent = (Spannable) Html.fromHtml(regulationLabelText);
            regulationLabelContent = Preconditions2.formatLabel(getContext(), regulationLabelContent, regulationLinkColor);
            textView.setText(regulationLabelContent);

            moreLessButton.setText(getContext().getString(R.string.ap_card_regulation_show_more));
        }
    }
}
