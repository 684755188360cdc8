// Stand-in for the Autopay SDK's core (not available here): the gateway's key for card data.
package pl.teldator.autopay.sdk.model.transaction;

public final class EncryptionKeyResponse {

    public final String key;
    public final String algorithm;
    public final String algorithmInfo;
    public final String alias;
    public final String timestamp;

    public EncryptionKeyResponse(String key, String algorithm, String algorithmInfo, String alias, String timestamp) {
        this.key = key;
        this.algorithm = algorithm;
        this.algorithmInfo = algorithmInfo;
        this.alias = alias;
        this.timestamp = timestamp;
    }

    public String getKey() {
        return key;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getAlgorithmInfo() {
        return algorithmInfo;
    }

    public String getAlias() {
        return alias;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
