// Stand-in for the Autopay SDK's core (not available here): what the categories view reports.
package pl.teldator.autopay.sdk.views.categories;

import java.util.Map;

import pl.teldator.autopay.sdk.model.gateway.items.APGateway;

public interface APGatewayCategoriesViewCallback {

    void onCategorySelected(APGateway.APGatewayTypeEnum gatewayTypeEnum);

    void onBlikPayClick(APGateway gateway, Map<String, String> params);

    void onPaymentCardPayClick(APGateway gateway, Map<String, String> params);

    void onBankTransferPayClick(APGateway gateway, Map<String, String> params);

    void onCategoryDeselected();
}
