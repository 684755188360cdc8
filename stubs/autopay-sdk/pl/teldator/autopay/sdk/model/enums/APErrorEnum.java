// Stand-in for the Autopay SDK's core (not available here): error kinds.
package pl.teldator.autopay.sdk.model.enums;

public enum APErrorEnum {
    TIMEOUT, ERROR;

    /**
     * The constant named by a status string of the transaction page, or null.
     */
    public static APErrorEnum valueFrom(String status) {
        for (APErrorEnum value : values()) {
            if (value.name().equalsIgnoreCase(status)) return value;
        }
        return null;
    }
}
