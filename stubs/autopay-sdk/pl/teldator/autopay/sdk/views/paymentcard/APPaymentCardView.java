// Stand-in for the Autopay SDK's core (not available here): the card form the categories view shows.
package pl.teldator.autopay.sdk.views.paymentcard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class APPaymentCardView extends APBasePaymentCardView {

    /** The number, owner, expiry and CVV fields. */
    public TextInputLayout x;
    public TextInputLayout y;
    public TextInputLayout z;
    public TextInputLayout A;

    public APPaymentCardView(Context context) {
        super(context);
    }

    public APPaymentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        super.initViews();
        x = cardNumberLayout;
        y = ownerLayout;
        z = expDateLayout;
        A = cvvLayout;
    }
}
