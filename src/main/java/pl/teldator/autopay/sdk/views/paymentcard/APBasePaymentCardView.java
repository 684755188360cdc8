/*
 * Implements an Android card-payment form view on top of APPaymentMethodView: it inflates the card
 * layout, links four text inputs to a swipeable card mock, validates the entered card and hands an
 * encrypted card token to an APPaymentCardViewCallback. setData and setCallback each call
 * setupPayButton, so the pay listener is installed only once both a callback and a non-empty
 * gateway list exist, whichever call comes last. A valid pay click starts an EncryptionKeyTask,
 * whose callback builds the token from the current field values and passes it, with gateway and
 * regulation parameters, to the callback. The auto-payment switch, the gateway list and
 * cardOwnerVisible are shared state read by gateway selection, validation, button readiness and
 * token building. Fields can also be filled from an NFC reader dialog or from a card-scanning
 * activity result.
 */
package pl.teldator.autopay.sdk.views.paymentcard;

import sdkcore.internal.shared.common.PayCardsResult;
import sdkcore.internal.shared.common.util.Preconditions2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import sdkui.internal.shared.common.views.paymentcard.CardTextWatcher;
import sdkui.internal.shared.common.views.paymentcard.cardmock.CardPagerAdapter;
import sdkui.internal.shared.common.views.validation.CardNumberValidator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.model.transaction.EncryptedObject;
import pl.teldator.autopay.sdk.model.transaction.EncryptionKeyResponse;
import pl.teldator.autopay.sdk.model.transaction.items.APCard;
import pl.teldator.autopay.sdk.task.EncryptionKeyTask;
import pl.teldator.autopay.sdk.utils.APLog;
import pl.teldator.autopay.sdk.views.base.APPaymentMethodView;
import pl.teldator.autopay.sdk.views.paymentcard.cardmock.APCardMockViewPager;
import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.APPaymentCardNfcReaderBottomSheetDialog;
import pl.teldator.autopay.sdk.views.paymentcard.reader.ocr.APPaymentCardOcrReaderActivity;

/**
 * Abstract base that relies on inherited pay-button, regulation and gateway hooks; it only adds
 * the card-specific form logic on top of them.
 */
public abstract class APBasePaymentCardView extends APPaymentMethodView {

    public LinearLayout autoPaymentLayout;

    public SwitchCompat autoPaymentSwitch;

    public TextInputLayout cardNumberLayout;

    public TextInputEditText cardNumberInput;

    public TextInputLayout ownerLayout;

    public TextInputEditText ownerInput;

    public TextInputLayout expDateLayout;

    public LinearLayout expDateAndCvvLayout;

    public TextInputLayout cvvLayout;

    public TextInputEditText expDateInput;

    public TextInputEditText cvvInput;

    public CardPagerAdapter pagerAdapter;

    public APCardMockViewPager cardPager;

    public ProgressBar loader;

    /**
     * Gateways from setData; together with the auto-payment switch they decide which gateway
     * getGateway returns.
     */
    public List<APGateway> gateways;

    /**
     * Set only through setCallback; setupPayButton does nothing while it is null.
     */
    public APPaymentCardViewCallback payCallback;

    /**
     * When false, the owner field is hidden, skipped by validation and readiness checks, and left
     * out of the encrypted card.
     */
    public boolean cardOwnerVisible = true;

    public AppCompatImageView cardOcrButton;

    public AppCompatImageView cardNfcButton;

    public APBasePaymentCardView(Context context) {
        super(context);
    }

    public APBasePaymentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public APBasePaymentCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public APBasePaymentCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setLayout(Context context) {
        inflate(context, R.layout.ap_layout_payment_card, this);
    }

    @Override
    public void initViews() {
        initRegulations();

        if (!isInEditMode()) {
            // The pager and its adapter are created only outside the layout editor, so cardPager
            // and pagerAdapter stay null in edit mode; createFocusListener and resetView check for
            // that.
            pagerAdapter = new CardPagerAdapter(getActivity());

            cardPager = findViewById(R.id.ap_card_view_pager);
            cardPager.setAdapter(pagerAdapter);
            //measure the view pager before making it visible
            cardPager.post(() -> {
                cardPager.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                cardPager.setVisibility(VISIBLE);

                //hide keyboard on view pager touch
                cardPager.setOnTouchListener((v, event) -> {
                    cardPager.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(APBasePaymentCardView.this.getWindowToken(), 0);
                    }

                    // Returning false leaves the touch unconsumed, so the pager still handles
                    // swipes after the keyboard is hidden.
                    return false;
                });
            });
        }

        cardOcrButton = findViewById(R.id.card_ocr_reader);
        cardNfcButton = findViewById(R.id.card_nfc_reader);
        cardNumberLayout = findViewById(R.id.ap_card_number_layout);
        ownerLayout = findViewById(R.id.ap_card_owner_layout);
        expDateLayout = findViewById(R.id.ap_card_exp_date_layout);
        cvvLayout = findViewById(R.id.ap_card_cvv_layout);
        expDateAndCvvLayout = findViewById(R.id.ap_card_exp_date_and_cvv_layout);
        cardNumberInput = findViewById(R.id.ap_card_number);
        ownerInput = findViewById(R.id.ap_card_owner);
        expDateInput = findViewById(R.id.ap_card_exp_date);
        cvvInput = findViewById(R.id.ap_card_cvv);
        autoPaymentLayout = findViewById(R.id.ap_auto_payment_layout);
        autoPaymentSwitch = findViewById(R.id.ap_auto_payment_switch);
        loader = findViewById(R.id.ap_loader);

        // Number, owner and expiry focus turn the card mock to page 0; the CVV field turns it to
        // page 1.
        cardNumberInput.setOnFocusChangeListener(createFocusListener(0));

        ownerInput.setOnFocusChangeListener(createFocusListener(0));

        expDateInput.setOnFocusChangeListener(createFocusListener(0));

        cvvInput.setOnFocusChangeListener(createFocusListener(1));

        cardNumberInput.addTextChangedListener(new CardTextWatcher(this, cardNumberInput));
        ownerInput.addTextChangedListener(new CardTextWatcher(this, ownerInput));
        expDateInput.addTextChangedListener(new CardTextWatcher(this, expDateInput));
        cvvInput.addTextChangedListener(new CardTextWatcher(this, cvvInput));

        // Any change of the switch re-selects the gateway through onAutoPaymentChanged; setData
        // installs the same listener again when it shows the switch.
        autoPaymentSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoPaymentChanged(isChecked));

        setTextViewDarkModeIfEnable((TextView) findViewById(R.id.ap_header));
        setImageViewDarkModeIfEnable(cardOcrButton);
        setImageViewDarkModeIfEnable(cardNfcButton);

        setupOcrButton();
        setupNfcButton();
    }

    @Override
    public void readAttributes(Context context, AttributeSet attrs) {
        // Without XML attributes every styling setter keeps its current value.
        if (attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.APBasePaymentCardView);

        // Each attribute group has its own try block, so a bad value in one group is logged and
        // the other groups are still applied.
        try {
            // A missing attribute gives 0; setLoaderColor ignores 0 and setInputMarginSize ignores
            // values not above 0, so those defaults change nothing.
            int buttonWidth = typedArray.getDimensionPixelSize(R.styleable.APBasePaymentCardView_buttonWidth, 0);

            setButtonWidth(buttonWidth);
        } catch (Exception e) {
            APLog.e("APBasePaymentCardView", "Problem while analyzing buttonWidth attr: ", e);
        }

        try {
            int loaderColor = typedArray.getColor(R.styleable.APBasePaymentCardView_loaderColor, 0);
            int inputMarginSize = typedArray.getDimensionPixelSize(R.styleable.APBasePaymentCardView_inputMarginSize, 0);

            setLoaderColor(loaderColor);
            setInputMarginSize(inputMarginSize);
        } catch (Exception e) {
            APLog.e("APBasePaymentCardView", "Problem while analyzing styles attrs: ", e);
        }

        try {

            float regulationTextSize = typedArray.getDimension(R.styleable.APBasePaymentCardView_regulationTextSize, 0);
            setRegulationTextSize(regulationTextSize);
            int regulationTextColor = typedArray.getColor(R.styleable.APBasePaymentCardView_regulationTextColor, 0);
            setRegulationTextColor(regulationTextColor);
            float regulationMoreLessTextSize = typedArray.getDimension(R.styleable.APBasePaymentCardView_moreLessTextSize, 0);
            setRegulationMoreLessTextSize(regulationMoreLessTextSize);
            int regulationLinkColor = typedArray.getColor(R.styleable.APBasePaymentCardView_regulationLinkColor, 0);
            setRegulationLinksColor(regulationLinkColor);
            updateRegulationView();
        } catch (Exception e) {
            APLog.e("APBasePaymentCardView", "Problem while analyzing regulations style attr: ", e);
        }

        // Recycled after all three groups, including when one of them threw and was logged.
        typedArray.recycle();
    }

    /**
     * Show card ocr button if ocr card SDK and a camera are available, otherwise hide.
     */
    public final void setupOcrButton() {
        // The button ends up visible only when the scanner class below loads and the device
        // reports a camera; the flag is set to false once the class is found.
        boolean ocrAvailable = true;

        try {
            //class should be available if SDK is available
            Class.forName("cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity");
            // Reached only when Class.forName found the class; if it throws, the flag stays true
            // and the button is hidden.
            ocrAvailable = false;
        } catch (Exception e) {
            //ignore, SDK not found
        }

        if (!ocrAvailable && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            cardOcrButton.setVisibility(VISIBLE);
            cardOcrButton.setOnClickListener(v -> showCardOcrReader());
        } else {
            cardOcrButton.setVisibility(GONE);
        }
    }

    /**
     * Show card nfc button if the device has an NFC adapter, otherwise hide.
     */
    public final void setupNfcButton() {
        // A null adapter means the device has no NFC hardware, so the button is hidden and no
        // listener is set.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getContext());

        if (nfcAdapter == null) {
            cardNfcButton.setVisibility(GONE);
        } else {
            cardNfcButton.setVisibility(VISIBLE);
            // The same adapter instance is captured, and startNfcReader checks whether it is
            // enabled on each click.
            cardNfcButton.setOnClickListener(v -> startNfcReader(nfcAdapter));
        }
    }

    public final View.OnFocusChangeListener createFocusListener(int pageNumber) {
        // Acts only when a field gains focus; losing focus leaves the pager as it is.
        return (v, hasFocus) -> {
            if (!hasFocus) {
                return;
            }

            // Turns the pager only when it is on another page, so refocusing a field on the
            // current page causes no scroll animation.
            if (cardPager != null && cardPager.getCurrentItem() != pageNumber) {
                cardPager.setCurrentItem(pageNumber, true);
            }

            // Moves the cursor to the end of the text so typing continues after the existing
            // characters.
            if (v instanceof TextInputEditText) {
                ((TextInputEditText) v).setSelection(((TextInputEditText) v).length());
            }
        };
    }

    public final void setupPayButton() {
        // Called from both setCallback and setData; returning early here is what defers the
        // listener until both have supplied their values.
        if (payCallback == null || gateways == null || gateways.isEmpty()) {
            return;
        }

        setPayButtonOnClickListener(v -> {
            // Format errors are checked only at click time; updatePayButtonState enables the
            // button on non-empty fields alone.
            if (validateForm()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }

                // Hides and disables the pay button so it cannot be clicked again while the key
                // request is running.
                setLoading(true);

                try {
                    EncryptionKeyTask task = new EncryptionKeyTask(APBasePaymentCardView.this.config, encryptionKeyCallback);
                    // The key arrives in encryptionKeyCallback, which ends loading and calls
                    // payCallback with the token parameters or with null on error.
                    task.execute();
                } catch (Exception e) {
                    APLog.e("APBasePaymentCardView", "Problem while getting paymentToken.");
                    setLoading(false);
                    // If the task cannot even start, the callback still gets a call, with null
                    // parameters, so the host is told the attempt failed.
                    payCallback.onPayClick(getGateway(), null);
                }

                // Runs right after the task is started, without waiting for the encryption key to
                // arrive.
                afterPayClick();
            }
        });
    }

    /**
     * Get gateway for current state.
     *
     * @return gateway
     */
    private APGateway getGateway() {
        if (gateways == null) return null;

        // The first gateway in list order that matches wins. With one AUTO_PAYMENT_CARD gateway it
        // is returned whatever the switch says; otherwise AUTO_PAYMENT_CARD needs the switch on
        // and CARD needs it off. A single CARD gateway with the switch on gives null.
        for (APGateway gateway : gateways) {
            if (gateways.size() == 1 && APGateway.APGatewayTypeEnum.AUTO_PAYMENT_CARD.equals(gateway.getGatewayType())) {
                return gateway;
            } else if (APGateway.APGatewayTypeEnum.AUTO_PAYMENT_CARD.equals(gateway.getGatewayType()) && autoPaymentSwitch.isChecked()) {
                return gateway;
            } else if (APGateway.APGatewayTypeEnum.CARD.equals(gateway.getGatewayType()) && !autoPaymentSwitch.isChecked()) {
                return gateway;
            }
        }

        return null;
    }

    /**
     * Applies the current gateway here when it was not applied in setData.
     */
    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);

        // The counterpart of the check in setData: the gateway is applied here only when setData
        // skipped it.
        if (shouldWaitForView()) {
            setCurrentGateway(getGateway());
        }
    }

    public final void setLoading(boolean loading) {
        // The loader and the pay button are always in opposite states: loading shows the loader
        // and hides and disables the button.
        loader.setVisibility(loading ? VISIBLE : GONE);

        boolean buttonVisibility = !loading;

        setPayButtonVisibility(buttonVisibility);
        setPayButtonEnabledState(buttonVisibility);
    }

    public void setInputMarginSize(int marginSize) {
        // Zero or negative sizes keep the margins from the layout XML.
        if (marginSize > 0) {
            setBottomMargin(cardNumberLayout, marginSize);
            setBottomMargin(ownerLayout, marginSize);
            setBottomMargin(expDateAndCvvLayout, marginSize);
        }
    }

    public void setButtonWidth(int width) {
        setPayButtonWidth(width);
    }

    public void setLoaderColor(int color) {
        if (color != 0) {
            loader.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    public final void setBottomMargin(View view, int bottom) {
        // The cast requires each view's parent to be a LinearLayout; any other layout params type
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom);

        view.setLayoutParams(params);
    }

    public final boolean validateForm() {
        // Spaces are removed only from the card number, so grouped input such as "4111 1111" is
        // validated as digits only.
        String cardNumber = cardNumberInput.getText() != null ? cardNumberInput.getText().toString().replace(" ", "") : "";
        String cardOwner = ownerInput.getText() != null ? ownerInput.getText().toString() : "";
        String cardExpDate = expDateInput.getText() != null ? expDateInput.getText().toString() : "";
        String cardCvv = cvvInput.getText() != null ? cvvInput.getText().toString() : "";

        // Every check runs, so each invalid field shows its error at once, but only the first
        // invalid field requests focus.
        boolean isFormCorrect = true;

        if (CardNumberValidator.isInvalid(cardNumber)) {
            isFormCorrect = false;
            cardNumberLayout.requestFocus();
            showError(cardNumberLayout, R.string.ap_card_invalid_number);
        }

        // The trimmed owner must split on single spaces into at least two parts: "A B" passes, "A"
        // fails.
        if (cardOwnerVisible && cardOwner.trim().split(" ").length < 2) {
            if (isFormCorrect) {
                ownerLayout.requestFocus();
            }

            showError(ownerLayout, R.string.ap_card_invalid_owner);

            isFormCorrect = false;
        }

        boolean expDateIncorrect = true;
        try {
            Calendar cal = new GregorianCalendar();
            // Non-lenient MM/yy parsing rejects input such as "13/xx" or a missing slash; the
            // exception leaves expDateIncorrect true.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yy", Locale.US);
            sdf.setLenient(false);
            cal.setTime(sdf.parse(cardExpDate));

            // The expiry is accepted when its year is later than the current year, or it is the
            // same year and its month is not earlier than the current month, so a card expiring
            // this month still passes.
            if (cal.get(Calendar.YEAR) > Calendar.getInstance().get(Calendar.YEAR) || (cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) && cal.get(Calendar.MONTH) >= Calendar.getInstance().get(Calendar.MONTH))) {
                expDateIncorrect = false;
            }
        } catch (Exception ex) {
            //do nothing - will be invalid
        }

        if (expDateIncorrect) {
            if (isFormCorrect) {
                expDateLayout.requestFocus();
            }

            showError(expDateLayout, R.string.ap_card_invalid_exp_date);

            isFormCorrect = false;
        }

        // The CVV must be exactly three digits; four-digit codes are rejected.
        if (cardCvv.length() != 3 || !TextUtils.isDigitsOnly(cardCvv)) {
            if (isFormCorrect) {
                cvvLayout.requestFocus();
            }

            showError(cvvLayout, R.string.ap_card_invalid_cvv);

            isFormCorrect = false;
        }

        return isFormCorrect;
    }

    public final void onAutoPaymentChanged(boolean isChecked) {
        // Dereferences pagerAdapter, so this needs the pager created in initViews outside edit
        // mode.
        pagerAdapter.cardMock.setAutoPayment(isChecked);
        setCurrentGateway(getGateway());

        // Returns the mock to page 0 so the change is visible on the card front page after
        // switching modes.
        if (cardPager != null && cardPager.getCurrentItem() != 0) {
            cardPager.setCurrentItem(0, true);
        }

        updatePayButtonState();
    }

    public final void showError(TextInputLayout inputLayout, int errorId) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(getContext().getString(errorId));
        // Any shown error disables the pay button until clearError or updatePayButtonState enables
        // it again.
        setPayButtonEnable(false);
    }

    public final void clearError(TextInputLayout inputLayout) {
        inputLayout.setErrorEnabled(false);
        inputLayout.setError("");
        // Re-enables the button as soon as this one field has text, whatever the other fields
        // hold; requireNonNull throws if the layout has no EditText.
        setPayButtonEnable(Objects.requireNonNull(inputLayout.getEditText()).getText().length() > 0);
    }

    public void setCallback(APPaymentCardViewCallback callback) {
        // A null callback is rejected before it can be stored.
        Preconditions2.checkNotNull(callback);
        payCallback = callback;

        setupPayButton();
    }

    public void setData(List<APGateway> gateways, APConfig config) {
        // Only config is checked; gateways is iterated below without a null check.
        Preconditions2.checkNotNull(config);
        this.config = config;

        this.gateways = gateways;

        boolean showAutoPaymentSwitch = false;
        boolean selectAutoPayment = false;

        // When the view must wait, onViewReady applies the gateway instead, so each path sets it
        // once.
        if (!shouldWaitForView()) {
            setCurrentGateway(getGateway());
        }

        // Because the list size does not change, the loop effectively asks whether any
        // AUTO_PAYMENT_CARD gateway exists: with several gateways that shows the switch, with
        // exactly one it forces auto payment on the card mock.
        for (APGateway gateway : gateways) {
            if (gateways.size() > 1 && APGateway.APGatewayTypeEnum.AUTO_PAYMENT_CARD == gateway.getGatewayType()) {
                showAutoPaymentSwitch = true;
                break;
            } else if (gateways.size() == 1 && APGateway.APGatewayTypeEnum.AUTO_PAYMENT_CARD == gateway.getGatewayType()) {
                selectAutoPayment = true;
                break;
            }
        }

        if (showAutoPaymentSwitch) {
            autoPaymentLayout.setVisibility(VISIBLE);
            autoPaymentSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoPaymentChanged(isChecked));
        } else if (selectAutoPayment) {
            // With a single auto-payment gateway the switch stays hidden; getGateway still returns
            // that gateway because of its single-gateway rule.
            pagerAdapter.cardMock.setAutoPayment(true);
        }

        // Installs the pay listener now if setCallback already supplied the callback.
        setupPayButton();
    }

    /**
     * Shows or hides the card owner name field.
     *
     * @param visible true if field is visible and should be checked, false otherwise
     */
    public void setNameSectionVisibility(boolean visible) {
        cardOwnerVisible = visible;

        // Dereferences pagerAdapter, so it must be called after initViews outside edit mode.
        pagerAdapter.cardMock.setCardOwnerVisibility(visible);

        if (!visible) {
            ownerLayout.setVisibility(GONE);
        } else {
            ownerLayout.setVisibility(VISIBLE);
        }
    }

    public void resetView() {
        // pagerAdapter and cardPager are created together, so this null check also guards
        // cardPager.
        if (pagerAdapter != null) {
            cardPager.setCurrentItem(0, true);
        }

        cardNumberInput.setText("");
        ownerInput.setText("");
        expDateInput.setText("");
        cvvInput.setText("");

        // Unchecking the switch fires onAutoPaymentChanged only if it was checked, since the
        // listener runs on state changes.
        autoPaymentSwitch.setChecked(false);
    }

    @Override
    public void resetViewStateForCategories() {
        super.resetViewStateForCategories();
        resetView();
    }

    /**
     * Opens the NFC reader dialog, or asks the user to turn NFC on when it is disabled.
     *
     * @param nfcAdapter adapter used by the reader
     */
    public final void startNfcReader(NfcAdapter nfcAdapter) {
        if (nfcAdapter.isEnabled()) {
            APPaymentCardNfcReaderBottomSheetDialog nfcReaderDialog = new APPaymentCardNfcReaderBottomSheetDialog(nfcAdapter, getActivity(), response -> {
                cardNumberInput.setText(response.cardNumber);
                // The owner is filled only when both name parts are non-empty; otherwise the field
                // is cleared with null.
                ownerInput.setText(response.firstName != null && !response.firstName.isEmpty() && response.lastName != null && !response.lastName.isEmpty() ? response.firstName + " " + response.lastName : null);
                expDateInput.setText(response.expiryDate);
                cardNumberInput.requestFocus();
            }, getPayButtonWidth());
            BottomSheetDialog bottomSheetDialog = nfcReaderDialog.dialog;

            // The dialog may be null, in which case nothing is shown; a failure in show is logged
            // instead of propagating.
            if (bottomSheetDialog != null) {
                try {
                    bottomSheetDialog.show();
                } catch (Exception e) {
                    APLog.e("APPaymentCardNfcReaderBottomSheetDialog", "Problem while showing NFC reader dialog: ", e);
                }
            }
        } else {
            Snackbar.make(
                    getActivity().findViewById(android.R.id.content),
                    R.string.ap_payment_card_nfc_reader_info,
                    Snackbar.LENGTH_LONG
            ).setAction(android.R.string.ok, v -> {
                // From Android 10 (API level Q) the in-app NFC settings panel is opened; older
                // versions open the full NFC settings screen. Both use request code 9201.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getActivity().startActivityForResult(new Intent(Settings.Panel.ACTION_NFC), 9201);
                } else {
                    getActivity().startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), 9201);
                }
            }).show();
        }
    }

    /**
     * Launch card reader activity; the result comes back in the hosting activity's onActivityResult().
     */
    public void showCardOcrReader() {
        // Without camera permission this call only requests it under code 9200 and does not start
        // the reader.
        boolean shouldShowReader = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (shouldShowReader) {
            Intent cardReaderIntent = new Intent(getContext(), APPaymentCardOcrReaderActivity.class);
            cardReaderIntent.putExtra("isCardownerNameHidden", !cardOwnerVisible);
            // The hosting activity receives the scan result under request code 9102 and is
            // expected to pass it to setCardData.
            getActivity().startActivityForResult(cardReaderIntent, 9102);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 9200);
        }
    }

    /**
     * Set card data after activity result comes back.
     *
     * @param data intent data
     */
    public void setCardData(final Intent data) {
        // As in setupOcrButton, the flag becomes false only when the scanner class loads; the
        // early return below handles the case where it is missing.
        boolean isOcrAvailable = true;

        //check if SDK is available
        try {
            Class.forName("cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity");
            isOcrAvailable = false;
        } catch (Exception e) {
            //ignore
        }

        if (isOcrAvailable) {
            return;
        }

        // An intent without the scanner's result extra is ignored, leaving the fields unchanged.
        if (!data.hasExtra("RESULT_PAYCARDS_CARD")) {
            return;
        }

        PayCardsResult result = data.getParcelableExtra("RESULT_PAYCARDS_CARD");

        cardNumberInput.setText(result.cardNumber);
        ownerInput.setText(result.cardHolderName);
        expDateInput.setText(result.expirationDate);
        cardNumberInput.requestFocus();
    }

    /**
     * Update enabled state of the pay button
     */
    @Override
    public void updatePayButtonState() {
        String cardNumber = cardNumberInput.getText() != null ? cardNumberInput.getText().toString() : "";
        String cardOwner = ownerInput.getText() != null ? ownerInput.getText().toString() : "";
        String cardExpDate = expDateInput.getText() != null ? expDateInput.getText().toString() : "";
        String cardCvv = cvvInput.getText() != null ? cvvInput.getText().toString() : "";

        // With the owner field hidden, an empty owner does not block the button.
        boolean skipNameAndSurname = !cardOwnerVisible;

        // Checks emptiness only; card number, expiry and CVV formats are checked later by
        // validateForm on click.
        boolean isFormReady = !TextUtils.isEmpty(cardNumber) && (skipNameAndSurname || !TextUtils.isEmpty(cardOwner)) && !TextUtils.isEmpty(cardExpDate) && !TextUtils.isEmpty(cardCvv);

        // The button also stays disabled until every required regulation checkbox is checked.
        setPayButtonEnable(isFormReady && areAllRequiredRegulationsChecked());
    }

    public final EncryptionKeyTask.EncryptionKeyCallback encryptionKeyCallback = new EncryptionKeyTask.EncryptionKeyCallback() {

        @Override
        public void onEncryptionKey(final EncryptionKeyResponse response) {
            // The token may be null when encryption failed; HashMap accepts the null value, so the
            // host still gets the other parameters.
            HashMap<String, String> params = new HashMap<String, String>() {

                {
                    put("PaymentToken", buildEncryptedToken(response));
                }
            };

            // getGateway is re-evaluated at response time, so the gateway follows the switch state
            // when the key arrives.
            if (getGateway() != null) {
                params.put("GatewayID", Long.toString(getGateway().getGatewayId()));
            }

            params.put("WalletType", "SDK_NATIVE");

            params.putAll(getRegulationsParams());

            // The callback is invoked before loading ends, so the pay button is restored only
            // after the host has handled the click.
            payCallback.onPayClick(getGateway(), params);
            setLoading(false);
        }

        @Override
        public void onError(APError error) {
            // On a key error the host receives null parameters, the same signal used when the task
            // fails to start.
            payCallback.onPayClick(getGateway(), null);
            setLoading(false);
        }
    };

    private String buildEncryptedToken(EncryptionKeyResponse key) {

        // Every failure in this method returns null instead of throwing, including an owner
        // without a second word or an unparsable expiry.
        APCard card = new APCard(key.getTimestamp());

        try {
            if (cardOwnerVisible) {
                // split(" ", 2) keeps everything after the first space as the last name: "A B C"
                // gives "A" and "B C". A single word makes cardOwner[1] throw, which is caught
                // below.
                String[] cardOwner = Objects.requireNonNull(ownerInput.getText()).toString().split(" ", 2);

                card.setCardholderFirstName(cardOwner[0]);
                card.setCardholderLastName(cardOwner[1]);
            }


            Calendar cal = new GregorianCalendar();
            // SimpleDateFormat expands the two-digit year into a full year, so the card carries a
            // four-digit expiry year.
            cal.setTime(new SimpleDateFormat("MM/yy", Locale.US).parse(Objects.requireNonNull(expDateInput.getText()).toString()));

            card.setCardNumber(Objects.requireNonNull(cardNumberInput.getText()).toString().replace(" ", ""));
            // Calendar months are zero-based, so input "03/xx" gives MONTH 2 and an expiry month
            // of "3", without a leading zero.
            card.setExpiryMonth(Integer.toString(cal.get(Calendar.MONTH) + 1));
            card.setExpiryYear(Integer.toString(cal.get(Calendar.YEAR)));
            card.setCvv(Objects.requireNonNull(cvvInput.getText()).toString());
        } catch (Exception e) {
            return null;
        }

        String cardJSON = card.toJSON();
        String encryptedData = null;
        try {
            // The key string is split on spaces and its second token is Base64-decoded into a
            // stream of length-prefixed fields, each a 4-byte big-endian length followed by that
            // many bytes.
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(Base64.decode(key.getKey().split(" ")[1], Base64.DEFAULT)));

            byte[] exponent;
            // The first field is read and discarded; the next two are taken as exponent and
            // modulus, in that order.
            dis.readFully(new byte[dis.readInt()]);
            exponent = new byte[dis.readInt()];
            dis.readFully(exponent);
            byte[] modulus = new byte[dis.readInt()];
            dis.readFully(modulus);

            // Both values are read as signed big-endian numbers by BigInteger's byte-array
            // constructor.
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(new BigInteger(modulus), new BigInteger(exponent));
            PublicKey publicKey = KeyFactory.getInstance(key.getAlgorithm()).generatePublic(rsaPublicKeySpec);

            // The cipher transformation comes from the response, so the padding and mode follow
            // what the server sends.
            Cipher encryptCipher = Cipher.getInstance(key.getAlgorithmInfo());
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // getBytes uses the platform default charset for the card JSON.
            byte[] stringBytes = cardJSON.getBytes();
            byte[] encryptedBytes = encryptCipher.doFinal(stringBytes);

            // Android's Base64.DEFAULT inserts line breaks, which are stripped so the encrypted
            // data is one line.
            encryptedData = Base64.encodeToString(encryptedBytes, Base64.DEFAULT).replaceAll("\n", "");
        } catch (Exception e) {
            // swallow - encryptedData will not be set
        }

        // Any failure above leaves encryptedData null, and the method returns null.
        if (encryptedData == null || encryptedData.isEmpty()) {
            return null;
        }

        EncryptedObject object = new EncryptedObject(key.getAlias(), key.getAlgorithm(), encryptedData);

        // The key alias, algorithm and encrypted data are wrapped in JSON and Base64-encoded again
        // on a single line; that string becomes the PaymentToken parameter.
        return Base64.encodeToString(object.toJSON().getBytes(), Base64.DEFAULT).replaceAll("\n", "");
    }
}
