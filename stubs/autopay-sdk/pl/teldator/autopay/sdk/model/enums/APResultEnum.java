// Stand-in for the Autopay SDK's core (not available here): transaction states.
package pl.teldator.autopay.sdk.model.enums;

public enum APResultEnum {
    SUCCESS, SUCCESS_MANY, PENDING, FAILURE, CANCELLED;

    /**
     * The constant named by a status string of the transaction page, or null.
     */
    public static APResultEnum valueFrom(String status) {
        for (APResultEnum value : values()) {
            if (value.name().equalsIgnoreCase(status)) return value;
        }
        return null;
    }
}
