// Stand-in for the Autopay SDK's core (not available here): the card view's pay click.
// params is null when the card key could not be had.
package pl.teldator.autopay.sdk.views.paymentcard;

import java.util.Map;

import pl.teldator.autopay.sdk.model.gateway.items.APGateway;

public interface APPaymentCardViewCallback {

    void onPayClick(APGateway gateway, Map<String, String> params);
}
