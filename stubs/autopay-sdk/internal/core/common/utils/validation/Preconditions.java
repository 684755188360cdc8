// Stand-in for the Autopay SDK's core (not available here): argument checks of the payment views.
package internal.core.common.utils.validation;

import java.util.List;

import app.support.Preconditions2;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;

public final class Preconditions {

    public static void checkNotNull(Object object) {
        if (object == null) throw new NullPointerException("Argument can't be null");
    }

    public static void validateGatewayTypes(List<APGateway> gateways, List<APGateway.APGatewayTypeEnum> allowedTypes) {
        Preconditions2.validateGateways(gateways, allowedTypes);
    }
}
