// Stand-in for the Autopay SDK's core (not available here): the drawn card.
// Number, owner, expiry and brand on the front, CVV on the back.
package sdkui.internal.shared.common.views.paymentcard.cardmock;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.card.model.CardBrand;
import app.card.util.CardNumberValidator;
import app.support.Preconditions2;
import pl.teldator.autopay.sdk.R;

public final class CardMock {

    public final LinearLayout front;
    public final LinearLayout back;
    public final TextView brand;
    public final TextView number;
    public final TextView owner;
    public final TextView expiry;
    public final TextView autoPayment;
    public final TextView cvv;

    public CardMock(Context context) {
        front = new LinearLayout(context);
        front.setOrientation(LinearLayout.VERTICAL);
        back = new LinearLayout(context);
        brand = add(context, front);
        number = add(context, front);
        owner = add(context, front);
        expiry = add(context, front);
        autoPayment = add(context, front);
        autoPayment.setText(R.string.ap_card_auto_payment);
        autoPayment.setVisibility(View.GONE);
        cvv = add(context, back);
    }

    private static TextView add(Context context, LinearLayout parent) {
        TextView view = new TextView(context);
        parent.addView(view);
        return view;
    }

    public void setCardNumber(String digits) {
        number.setText(Preconditions2.formatCardNumber(digits));
        CardBrand cardBrand = CardNumberValidator.detectCardType(digits);
        brand.setText(cardBrand == CardBrand.UNKNOWN ? "" : cardBrand.name());
    }

    public void setOwner(String text) {
        owner.setText(text);
    }

    public void setExpiry(String text) {
        expiry.setText(text);
    }

    public void setCvv(String text) {
        cvv.setText(text);
    }

    public void setAutoPayment(boolean autoPayment) {
        this.autoPayment.setVisibility(autoPayment ? View.VISIBLE : View.GONE);
    }

    public void setCardOwnerVisibility(boolean visible) {
        owner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
