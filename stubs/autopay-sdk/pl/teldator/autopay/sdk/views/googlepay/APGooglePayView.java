// Stand-in for the Autopay SDK's core (not available here): the Google Pay channel.
// Google Pay is not available here, so its button stays disabled and no payment starts.
package pl.teldator.autopay.sdk.views.googlepay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;

public class APGooglePayView extends FrameLayout {

    public APGateway gateway;
    public final Button button;

    public APGooglePayView(Context context) {
        this(context, null);
    }

    public APGooglePayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        button.setText(R.string.ap_google_pay_unavailable);
        button.setEnabled(false);
        addView(button);
    }
}
