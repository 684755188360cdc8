// Stand-in for the Autopay SDK's core (not available here): an event of the transaction page.
package pl.teldator.autopay.sdk.model;

import pl.teldator.autopay.sdk.model.enums.APEventEnum;

public final class APEvent {

    public final APEventEnum event;

    public APEvent(APEventEnum event) {
        this.event = event;
    }
}
