// Stand-in for the Autopay SDK's core (not available here): the request parameters of a BLIK payment.
package payments.core.common.model.request.params;

import java.util.HashMap;

import pl.teldator.autopay.sdk.views.blik.APBlikView;

public final class BlikPaymentParams extends HashMap<String, String> {

    public BlikPaymentParams(APBlikView view) {
        put("GatewayID", Long.toString(view.gateway.getGatewayId()));
        put("AuthorizationCode", view.codeView.getCode());
    }
}
