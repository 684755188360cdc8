// Stand-in for the Autopay SDK's core (not available here): answer to Autopay.getGatewayList.
package pl.teldator.autopay.sdk.callbacks;

import java.util.List;

import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;

public interface APGatewayListCallback {

    void onDataReceived(List<APGateway> gatewayList);

    void onError(APError error);
}
