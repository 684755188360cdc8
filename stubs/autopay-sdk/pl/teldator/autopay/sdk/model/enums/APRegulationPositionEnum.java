// Stand-in for the Autopay SDK's core (not available here): where a regulation label is shown.
package pl.teldator.autopay.sdk.model.enums;

public enum APRegulationPositionEnum {
    ABOVE_BUTTON,
    BELOW_BUTTON
}
