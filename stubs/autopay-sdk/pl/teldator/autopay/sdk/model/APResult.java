// Stand-in for the Autopay SDK's core (not available here): the state of a transaction.
package pl.teldator.autopay.sdk.model;

import pl.teldator.autopay.sdk.model.enums.APResultEnum;

public final class APResult {

    public final APResultEnum result;

    public APResult(APResultEnum result) {
        this.result = result;
    }
}
