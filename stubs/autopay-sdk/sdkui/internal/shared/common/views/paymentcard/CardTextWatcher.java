// Stand-in for the Autopay SDK's core (not available here): formats a card form field as it is typed.
// It copies the field onto the drawn card, clears the field's error and updates the pay button.
package sdkui.internal.shared.common.views.paymentcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.card.util.CardNumberValidator;
import pl.teldator.autopay.sdk.views.paymentcard.APBasePaymentCardView;
import sdkui.internal.shared.common.views.paymentcard.cardmock.CardMock;

public final class CardTextWatcher implements TextWatcher {

    public final APBasePaymentCardView view;
    public final TextInputEditText input;
    private boolean formatting;

    public CardTextWatcher(APBasePaymentCardView view, TextInputEditText input) {
        this.view = view;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        formatting = true;
        CardMock mock = view.pagerAdapter != null ? view.pagerAdapter.cardMock : null;
        TextInputLayout layout;
        if (input == view.cardNumberInput) {
            CardNumberValidator.formatCardNumber(s);
            if (mock != null) mock.setCardNumber(s.toString().replace(" ", ""));
            layout = view.cardNumberLayout;
        } else if (input == view.ownerInput) {
            String name = CardNumberValidator.filterNameChars(s);
            if (!name.contentEquals(s)) s.replace(0, s.length(), name);
            if (mock != null) mock.setOwner(name);
            layout = view.ownerLayout;
        } else if (input == view.expDateInput) {
            CardNumberValidator.formatExpiry(s);
            if (mock != null) mock.setExpiry(s.toString());
            layout = view.expDateLayout;
        } else {
            if (mock != null) mock.setCvv(s.toString());
            layout = view.cvvLayout;
        }
        formatting = false;
        if (layout != null && layout.isErrorEnabled()) view.clearError(layout);
        view.updatePayButtonState();
    }
}
