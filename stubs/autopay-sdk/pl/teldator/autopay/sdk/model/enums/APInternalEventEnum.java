// Stand-in for the Autopay SDK's core (not available here): links the transaction page asks to open (a PDF, a web page).
package pl.teldator.autopay.sdk.model.enums;

public enum APInternalEventEnum {
    OPEN_PDF, OPEN_WEB_PAGE;

    /**
     * The constant named by a status string of the transaction page, or null.
     */
    public static APInternalEventEnum valueFrom(String status) {
        for (APInternalEventEnum value : values()) {
            if (value.name().equalsIgnoreCase(status)) return value;
        }
        return null;
    }
}
