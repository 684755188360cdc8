// Stand-in for the Autopay SDK's core (not available here): the base of the payment method views.
// Their layouts hold a header (ap_header), regulations (ap_regulations) and a pay button (ap_pay_button).
package pl.teldator.autopay.sdk.views.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import app.support.Preconditions2;
import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.views.regulations.APRegulationsView;

public abstract class APPaymentMethodView extends FrameLayout {

    public APConfig config;
    public APGateway currentGateway;
    /** The pay button. */
    public Button d_2;
    public TextView header;
    public APRegulationsView regulationsView;
    /** Set by the categories view that hosts this view; it then announces when the view is shown. */
    public boolean hosted;

    public APPaymentMethodView(Context context) {
        super(context);
        init(context, null);
    }

    public APPaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public APPaymentMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public APPaymentMethodView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayout(context);
        bindViews();
        initViews();
        applyAttributes(context, attrs);
        readAttributes(context, attrs);
    }

    public abstract void setLayout(Context context);

    public void bindViews() {
        bindBaseViews();
    }

    public final void bindBaseViews() {
        d_2 = findViewById(R.id.ap_pay_button);
        header = findViewById(R.id.ap_header);
        regulationsView = findViewById(R.id.ap_regulations);
        d_2.setEnabled(false);
    }

    public void initViews() {
        initRegulations();
    }

    public final void initRegulations() {
        regulationsView.setCallback(this::updatePayButtonState);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
    }

    public void readAttributes(Context context, AttributeSet attrs) {
    }

    /** Called by the hosting categories view when it shows this view. */
    public void onChildViewAttached(View parent) {
    }

    /** Called by the hosting categories view once this view is shown. */
    public void onViewReady(View view) {
    }

    public boolean isInitialized() {
        return hosted;
    }

    public boolean shouldWaitForView() {
        return hosted;
    }

    public void initGateway(APGateway gateway) {
        setCurrentGateway(gateway);
    }

    public void setCurrentGateway(APGateway gateway) {
        currentGateway = gateway;
        regulationsView.setData(gateway != null ? gateway.getRegulations() : null);
        updatePayButtonState();
    }

    public void updatePayButtonState() {
        setPayButtonEnable(areAllRequiredRegulationsChecked());
    }

    public void setPayButtonEnable(boolean enable) {
        d_2.setEnabled(enable);
    }

    public final void setPayButtonEnabledState(boolean enabled) {
        d_2.setEnabled(enabled);
    }

    public final void setPayButtonVisibility(boolean visible) {
        d_2.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setPayButtonOnClickListener(OnClickListener listener) {
        d_2.setOnClickListener(listener);
    }

    public final void setPayButtonWidth(int width) {
        if (width <= 0) return;
        ViewGroup.LayoutParams params = d_2.getLayoutParams();
        params.width = width;
        d_2.setLayoutParams(params);
    }

    public final int getPayButtonWidth() {
        return d_2.getLayoutParams().width > 0 ? d_2.getLayoutParams().width : d_2.getWidth();
    }

    /** The base view has no progress of its own; the subclasses show and hide theirs. */
    public void hidePayProgress() {
    }

    public void afterPayClick() {
        clearFocus();
    }

    public void changeContentState(boolean isEnabled) {
        setContentEnabled(isEnabled);
    }

    public void setContentEnabled(boolean enabled) {
        regulationsView.setEnabled(enabled);
    }

    public boolean areAllRequiredRegulationsChecked() {
        return regulationsView.areAllRequiredChecked();
    }

    public Map<String, String> getRegulationsParams() {
        return regulationsView.getParams();
    }

    public void resetViewStateForCategories() {
        regulationsView.resetView();
    }

    public void setContentHeaderText(String text) {
        if (text != null && !text.isEmpty()) header.setText(text);
    }

    public void setRegulationTextSize(float size) {
        regulationsView.textSize = size;
    }

    public void setRegulationTextColor(int color) {
        regulationsView.textColor = color;
    }

    public void setRegulationMoreLessTextSize(float size) {
        regulationsView.moreLessTextSize = size;
    }

    public void setRegulationLinksColor(int color) {
        regulationsView.linkColor = color;
    }

    public void applyRegulationsStyle() {
        regulationsView.applyStyle();
    }

    public void updateRegulationView() {
        regulationsView.applyStyle();
    }

    public void setTextViewDarkModeIfEnable(TextView textView) {
        if (textView != null && Preconditions2.isNightMode(getContext())) textView.setTextColor(0xFFFFFFFF);
    }

    public void setImageViewDarkModeIfEnable(ImageView imageView) {
        if (imageView != null && Preconditions2.isNightMode(getContext())) {
            imageView.setImageTintList(ColorStateList.valueOf(0xFFFFFFFF));
        }
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
