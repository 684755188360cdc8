// Stand-in for the Autopay SDK's core (not available here): the gateway client.
// No gateway is reached: the gateway list and the transaction status come from the static fields below, which a
// test sets; by default no channel is offered and every transaction is CANCELLED (unpaid).
package pl.teldator.autopay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import pl.teldator.autopay.sdk.callbacks.APGatewayListCallback;
import pl.teldator.autopay.sdk.callbacks.APTransactionCallback;
import pl.teldator.autopay.sdk.model.APConfig;
import pl.teldator.autopay.sdk.model.APError;
import pl.teldator.autopay.sdk.model.APResult;
import pl.teldator.autopay.sdk.model.enums.APErrorEnum;
import pl.teldator.autopay.sdk.model.enums.APResultEnum;
import pl.teldator.autopay.sdk.model.exceptions.APConfigurationException;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.views.categories.APGatewayCategoriesView;
import pl.teldator.autopay.sdk.views.transaction.APTransactionView;

public final class Autopay {

    /** Test hook: the channels the gateway offers. */
    public static List<APGateway> gateways = new ArrayList<>();
    /** Test hook: the state every status query answers. */
    public static APResultEnum transactionResult = APResultEnum.CANCELLED;

    public final APConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Autopay(APConfig config) {
        this.config = config;
    }

    public void getGatewayList(APGatewayListCallback callback, APGatewayCategoriesView view) throws APConfigurationException {
        if (config == null || config.isInvalid()) throw new APConfigurationException("Invalid config params");
        List<APGateway> list = new ArrayList<>(gateways);
        mainHandler.post(() -> callback.onDataReceived(list));
    }

    public void getTransactionStatus(APTransactionCallback callback, String orderId) {
        if (config == null || config.isInvalid() || orderId == null || orderId.isEmpty()) {
            mainHandler.post(() -> callback.onError(new APError(APErrorEnum.ERROR, "Invalid config or order id")));
            return;
        }
        APResult result = new APResult(transactionResult);
        mainHandler.post(() -> callback.onTransactionResult(result));
    }

    /**
     * Runs onVerified once the check is done; the views show the Google Pay channel either way.
     */
    public void verifyGooglePayIsReady(Activity activity, Runnable onVerified) {
        mainHandler.post(onVerified);
    }

    /**
     * Opens the gateway's transaction page in the view; its page reports through callback.
     */
    public static void continueTransaction(APTransactionCallback callback, String url, APTransactionView view) throws APConfigurationException {
        if (url == null || url.isEmpty() || view == null || callback == null) {
            throw new APConfigurationException("Transaction url, view and callback are required");
        }
        view.start(url, callback);
    }
}
