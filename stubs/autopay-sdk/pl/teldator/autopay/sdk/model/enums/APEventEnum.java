// Stand-in for the Autopay SDK's core (not available here): events of the transaction page.
package pl.teldator.autopay.sdk.model.enums;

public enum APEventEnum {
    PAGE_LOADED, CONTENT_LOADED;

    /**
     * The constant named by a status string of the transaction page, or null.
     */
    public static APEventEnum valueFrom(String status) {
        for (APEventEnum value : values()) {
            if (value.name().equalsIgnoreCase(status)) return value;
        }
        return null;
    }
}
