// Stand-in for the Autopay SDK's core (not available here): the gateway environment.
package pl.teldator.autopay.sdk.model.enums;

public enum APEnvironmentEnum {
    PROD,
    DEV
}
