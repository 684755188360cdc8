/*
 * Declares the Hilt entry point through which a component injects CancelDeliveryFragment's fields.
 */
package pl.garrofen.feature.canceldelivery.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = CancelDeliveryFragment.class
)
public interface CancelDeliveryFragment_GeneratedInjector {
    void injectCancelDeliveryFragment(
            CancelDeliveryFragment cancelDeliveryFragment);
}
