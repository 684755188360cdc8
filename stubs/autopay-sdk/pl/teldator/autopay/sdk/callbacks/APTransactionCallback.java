// Stand-in for the Autopay SDK's core (not available here): answers of a transaction and of status queries.
package pl.teldator.autopay.sdk.callbacks;

import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.APEvent;
import pl.teldator.autopay.sdk.model.APResult;

public interface APTransactionCallback {

    void onTransactionResult(APResult result);

    void onError(APError error);

    void onEvent(APEvent event);
}
