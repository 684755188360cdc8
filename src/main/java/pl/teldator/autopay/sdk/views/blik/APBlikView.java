/*
 * Provides the BLIK payment form: a code entry, a loader panel and a pay button supplied by the
 * base view, styled from XML attributes or public setters. It overrides the base view's hooks for
 * inflation, view binding and attribute reading. bindViews routes the code view's completeness
 * reports into setPayButtonEnable, which also requires every required regulation to be checked.
 * setData and setCallback each try to install the pay listener, and it is installed only once a
 * callback and a valid gateway are both present, so the two may be called in either order.
 * Pressing pay locks the form, shows the loader and passes the gateway with BLIK and regulation
 * parameters to the callback.
 */
package pl.teldator.autopay.sdk.views.blik;

import internal.core.common.utils.validation.Preconditions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import payments.core.common.model.request.params.BlikPaymentParams;

import java.util.Collections;
import java.util.HashMap;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.utils.APLog;
import pl.teldator.autopay.sdk.views.base.APPaymentMethodView;
import pl.teldator.autopay.sdk.views.blik.code.APBlikCodeView;

public final class APBlikView extends APPaymentMethodView {

    private static final String TAG = "APBlikView";

    /**
     * Stays null until setData stores it; setupPayButtonListener and onChildViewAttached read it.
     */
    public APGateway gateway;
    /**
     * Stays null until setCallback; the pay listener is not installed while it is null.
     */
    public APBlikViewCallback callback;

    public APBlikCodeView codeView;
    public ProgressBar loader;
    public LinearLayout loaderLayout;
    public AppCompatTextView loaderHeaderText;

    public APBlikView(Context context) {
        super(context);
    }

    public APBlikView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public APBlikView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public APBlikView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static APGateway getGateway(APBlikView view) {
        return view.gateway;
    }

    public static APBlikCodeView getCodeView(APBlikView view) {
        return view.codeView;
    }

    @Override
    public void bindViews() {
        bindBaseViews();
        codeView = findViewById(R.id.ap_code_view);
        loader = findViewById(R.id.ap_loader);
        loaderHeaderText = findViewById(R.id.ap_loader_header_text);
        loaderLayout = findViewById(R.id.ap_loader_layout);

        // Each completeness report from the cells passes through setPayButtonEnable, so the
        // regulation check is applied to it as well.
        codeView.setStateChangedCallback(this::setPayButtonEnable);
    }

    // Xml attributes
    @Override
    public void applyAttributes(Context context, @Nullable AttributeSet attributes) {
        // A view created from code has no attributes, so the layout defaults stay unchanged.
        if (attributes == null) return;

        // Each attribute group below has its own try block, so a bad value in one group does not
        // stop the later groups. A default of 0 or null means "not set", and each setter ignores
        // that value.
        TypedArray array = context.obtainStyledAttributes(attributes, R.styleable.APBlikView);

        //Texts
        try {
            String headerText = array.getString(R.styleable.APBlikView_contentHeaderText);
            String loaderHeaderText = array.getString(R.styleable.APBlikView_loaderHeaderText);

            setContentHeaderText(headerText);
            setLoaderHeaderText(loaderHeaderText);

        } catch (Exception e) {
            APLog.e(TAG, "Problem while analyzing texts attrs: ", e);
        }

        // Button params
        try {
            setButtonWidth(array.getDimensionPixelSize(R.styleable.APBlikView_buttonWidth, 0));
        } catch (Exception e) {
            APLog.e(TAG, "Problem while analyzing buttonWidth attr: ", e);
        }

        // View params
        try {
            int loaderColor = array.getColor(R.styleable.APBlikView_loaderColor, 0);
            int codeTextSize = array.getDimensionPixelSize(R.styleable.APBlikView_codeTextSize, 0);
            int codeTextColor = array.getColor(R.styleable.APBlikView_codeTextColor, 0);
            // Holds a drawable resource id, which is passed on as one.
            int codeCursorColor = array.getResourceId(R.styleable.APBlikView_codeCursorDrawable, 0);
            int codeBackgroundColor = array.getColor(R.styleable.APBlikView_codeBackgroundColor, 0);
            // Returns null when the attribute is absent, and setCodeCellBackgroundDrawable ignores
            // null.
            Drawable codeCellBackground = array.getDrawable(R.styleable.APBlikView_codeCellBackgroundDrawable);
            int cellPadding = array.getDimensionPixelSize(R.styleable.APBlikView_codeCellPadding, 0);
            int loaderHeaderColor = array.getColor(R.styleable.APBlikView_loaderHeaderTextColor, 0);

            setLoaderColor(loaderColor);
            setCodeTextSize(codeTextSize);
            setCodeTextColor(codeTextColor);
            setCodeCursorDrawable(codeCursorColor);
            setCodeBackgroundColor(codeBackgroundColor);
            setCodeCellBackgroundDrawable(codeCellBackground);
            setCodeCellPadding(cellPadding);
            setLoaderHeaderTextColor(loaderHeaderColor);

        } catch (Exception e) {
            APLog.e(TAG, "Problem while analyzing styles attrs: ", e);
        }

        // Regulations style
        try {
            // getDimension keeps fractional pixels, unlike the getDimensionPixelSize calls used
            // for the code cells.
            float regulationTextSize = array.getDimension(R.styleable.APBlikView_regulationTextSize, 0);
            int regulationTextColor = array.getColor(R.styleable.APBlikView_regulationTextColor, 0);
            float moreLessTextSize = array.getDimension(R.styleable.APBlikView_moreLessTextSize, 0);
            int regulationsLinksColor = array.getColor(R.styleable.APBlikView_regulationLinkColor, 0);

            setRegulationTextSize(regulationTextSize);
            setRegulationTextColor(regulationTextColor);
            setRegulationMoreLessTextSize(moreLessTextSize);
            setRegulationLinksColor(regulationsLinksColor);

            applyRegulationsStyle();
        } catch (Exception e) {
            APLog.e(TAG, "Problem while analyzing regulations style attr: ", e);
        }

        // Reached even after a failed group, because every catch above only logs the error.
        array.recycle();
    }

    @Override
    public void setLayout(Context context) {
        inflate(context, R.layout.ap_layout_blik, this);
    }

    @Override
    public void onChildViewAttached(@NonNull View parent) {
        super.onChildViewAttached(parent);
        // If the base view already reports that it is initialized, the stored gateway is applied
        // again whenever a child view attaches.
        if (isInitialized()) {
            initGateway(gateway);
        }
    }

    @Override
    public void changeContentState(boolean isEnabled) {
        super.changeContentState(isEnabled);
        // Enabling restores the hint colors that focusing a cell turned transparent.
        if (isEnabled) codeView.resetHint();
    }

    @Override
    public void updatePayButtonState() {
        // getCode joins the cell texts and skips empty cells, so a length of 6 means all six cells
        // hold a digit. For example, "12345" has length 5 and keeps the button disabled.
        setPayButtonEnable(codeView.getCode().length() == 6);
    }

    @Override
    public void setPayButtonEnable(boolean enable) {
        // Every request is ANDed with the regulation check, so passing true can still leave the
        // button disabled.
        super.setPayButtonEnable(enable && areAllRequiredRegulationsChecked());
    }

    // Public API
    public void setData(@NonNull APGateway blikGateway, @NonNull APConfig config) {
        Preconditions.validateGatewayTypes(Collections.singletonList(blikGateway), Collections.singletonList(APGateway.APGatewayTypeEnum.BLIK));
        Preconditions.checkNotNull(config);

        this.config = config;
        this.gateway = blikGateway;

        // initGateway runs only on the first setData call. Later calls only replace config and
        // gateway.
        if (!isInitialized()) initGateway(blikGateway);
        setupPayButtonListener();
    }

    public void setCallback(APBlikViewCallback blikViewCallback) {
        Preconditions.checkNotNull(blikViewCallback);

        this.callback = blikViewCallback;
        setupPayButtonListener();
    }

    public void setLoaderHeaderText(String text) {
        // A null or empty text keeps the text from the layout.
        if (text != null && !text.isEmpty()) loaderHeaderText.setText(text);
    }

    public void setLoaderHeaderTextColor(@ColorInt int color) {
        // Color 0 counts as unset, so fully transparent black cannot be set through this setter.
        if (color != 0) loaderHeaderText.setTextColor(color);
    }

    public void setButtonWidth(int width) {
        setPayButtonWidth(width);
    }

    public void setLoaderColor(@ColorInt int color) {
        // setIndeterminateTintList needs API 21 or higher.
        if (color != 0) loader.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setCodeTextSize(@Dimension int size) {
        // The size is in pixels, because APBlikCodeView applies it with COMPLEX_UNIT_PX.
        if (size > 0) codeView.setTextSize(size);
    }

    public void setCodeTextColor(@ColorInt int color) {
        if (color != 0) codeView.setTextColor(color);
    }

    public void setCodeCursorDrawable(@DrawableRes int resource) {
        if (resource != 0) codeView.setCursorDrawable(resource);
    }

    public void setCodeBackgroundColor(@ColorInt int color) {
        if (color != 0) codeView.setCellBackgroundColor(color);
    }

    public void setCodeCellBackgroundDrawable(Drawable drawable) {
        if (drawable != null) codeView.setCellBackgroundDrawable(drawable);
    }

    public void setCodeCellPadding(@Dimension int padding) {
        if (padding > 0) codeView.setCellPadding(padding);
    }

    @Override
    public void resetViewStateForCategories() {
        super.resetViewStateForCategories();
        resetView();
    }

    /**
     * Returns the form to its entry state. Cell text clearing is posted, so getCode may still
     * return the old digits until those posts run. The pay button stays disabled until the code is
     * complete again.
     */
    public void resetView() {
        codeView.hideKeyboard();
        codeView.setEnable(true);
        codeView.clear();
        codeView.resetHint();

        setPayButtonEnable(false);
        setPayButtonVisibility(true);

        loaderLayout.setVisibility(GONE);
        setContentEnabled(true);
    }

    public final void setupPayButtonListener() {
        // Returns without installing anything until both a callback and a valid gateway exist.
        if (callback == null || gateway == null || gateway.isInvalid()) return;

        setPayButtonOnClickListener(payButtonView -> {
            // The form is locked and the loader shown before the callback runs, so the code cannot
            // be edited or submitted again while the request is in progress.
            codeView.clearFocus();
            codeView.setEnable(false);

            loaderLayout.setVisibility(VISIBLE);
            setPayButtonVisibility(false);
            setContentEnabled(false);

            // The BLIK parameters are built from this view, then the regulation parameters are
            // merged in. Any key present in both takes the regulation value.
            HashMap<String, String> pciHashMap = new BlikPaymentParams(this);
            pciHashMap.putAll(getRegulationsParams());

            callback.onPayClick(gateway, pciHashMap);
            hidePayProgress();
        });
    }
}
