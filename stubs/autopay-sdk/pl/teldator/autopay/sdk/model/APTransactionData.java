// Stand-in for the Autopay SDK's core (not available here): transaction helpers.
package pl.teldator.autopay.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class APTransactionData {

    /**
     * Takes the payment token out of Google Pay's PaymentData JSON.
     */
    public static String extractPaymentTokenFromGooglePayPaymentToken(String paymentDataJson) {
        try {
            return new JSONObject(paymentDataJson).getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData").getString("token");
        } catch (JSONException e) {
            return "";
        }
    }
}
