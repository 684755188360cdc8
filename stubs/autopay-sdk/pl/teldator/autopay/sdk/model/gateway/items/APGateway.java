// Stand-in for the Autopay SDK's core (not available here): a payment channel offered by the gateway.
package pl.teldator.autopay.sdk.model.gateway.items;

import java.util.ArrayList;
import java.util.List;

import pl.teldator.autopay.sdk.model.regulations.items.APRegulation;

public final class APGateway {

    public enum APGatewayTypeEnum { BLIK, CARD, AUTO_PAYMENT_CARD, BANK_TRANSFER, GOOGLE_PAY }

    public final long gatewayId;
    public final String gatewayName;
    public final APGatewayTypeEnum gatewayType;
    public final List<APRegulation> regulations;

    public APGateway(long gatewayId, String gatewayName, APGatewayTypeEnum gatewayType, List<APRegulation> regulations) {
        this.gatewayId = gatewayId;
        this.gatewayName = gatewayName;
        this.gatewayType = gatewayType;
        this.regulations = regulations != null ? regulations : new ArrayList<>();
    }

    public APGateway(long gatewayId, String gatewayName, APGatewayTypeEnum gatewayType) {
        this(gatewayId, gatewayName, gatewayType, null);
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public APGatewayTypeEnum getGatewayType() {
        return gatewayType;
    }

    public List<APRegulation> getRegulations() {
        return regulations;
    }

    public boolean isInvalid() {
        return gatewayId <= 0 || gatewayType == null;
    }
}
