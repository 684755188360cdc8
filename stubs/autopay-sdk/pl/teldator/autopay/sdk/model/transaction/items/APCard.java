// Stand-in for the Autopay SDK's core (not available here): card data before encryption.
package pl.teldator.autopay.sdk.model.transaction.items;

import org.json.JSONException;
import org.json.JSONObject;

public final class APCard {

    public final String timestamp;
    public String cardholderFirstName;
    public String cardholderLastName;
    public String cardNumber;
    public String expiryMonth;
    public String expiryYear;
    public String cvv;

    public APCard(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setCardholderFirstName(String value) {
        cardholderFirstName = value;
    }

    public void setCardholderLastName(String value) {
        cardholderLastName = value;
    }

    public void setCardNumber(String value) {
        cardNumber = value;
    }

    public void setExpiryMonth(String value) {
        expiryMonth = value;
    }

    public void setExpiryYear(String value) {
        expiryYear = value;
    }

    public void setCvv(String value) {
        cvv = value;
    }

    public String toJSON() {
        try {
            return new JSONObject().put("timestamp", timestamp).put("cardholderFirstName", cardholderFirstName)
                    .put("cardholderLastName", cardholderLastName).put("cardNumber", cardNumber)
                    .put("expiryMonth", expiryMonth).put("expiryYear", expiryYear).put("cvv", cvv).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
