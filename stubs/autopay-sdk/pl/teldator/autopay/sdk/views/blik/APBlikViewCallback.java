// Stand-in for the Autopay SDK's core (not available here): the BLIK view's pay click.
package pl.teldator.autopay.sdk.views.blik;

import java.util.Map;

import pl.teldator.autopay.sdk.model.gateway.items.APGateway;

public interface APBlikViewCallback {

    void onPayClick(APGateway gateway, Map<String, String> params);
}
