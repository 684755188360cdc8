// Stand-in for the Autopay SDK's core (not available here): encrypted card data as sent to the gateway.
package pl.teldator.autopay.sdk.model.transaction;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedObject {

    public final String alias;
    public final String algorithm;
    public final String data;

    public EncryptedObject(String alias, String algorithm, String data) {
        this.alias = alias;
        this.algorithm = algorithm;
        this.data = data;
    }

    public String toJSON() {
        try {
            return new JSONObject().put("alias", alias).put("algorithm", algorithm).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
