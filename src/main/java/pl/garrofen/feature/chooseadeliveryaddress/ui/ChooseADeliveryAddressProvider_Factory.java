/*
 * Creates ChooseADeliveryAddressProvider instances for Dagger from a DeliveryAddressRepository and
 * a ChooseADeliveryAddressResponseMapper. get() resolves both providers, repository first, and
 * hands them to newInstance, which calls the constructor. create() only wraps the providers, so
 * nothing is resolved until get() runs.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadeliveryaddress.ChooseADeliveryAddressResponseMapper;
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseADeliveryAddressProvider_Factory implements Factory<ChooseADeliveryAddressProvider> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  // Resolved on each get(), so whether two providers built here share one mapper depends on how
  // this provider is scoped, not on this class.
  private final Provider<ChooseADeliveryAddressResponseMapper> chooseADeliveryAddressResponseMapperProvider;

  public ChooseADeliveryAddressProvider_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<ChooseADeliveryAddressResponseMapper> chooseADeliveryAddressResponseMapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.chooseADeliveryAddressResponseMapperProvider = chooseADeliveryAddressResponseMapperProvider;
  }

  @Override
  public ChooseADeliveryAddressProvider get() {
    return newInstance(deliveryAddressRepositoryProvider.get(), chooseADeliveryAddressResponseMapperProvider.get());
  }

  public static ChooseADeliveryAddressProvider_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<ChooseADeliveryAddressResponseMapper> chooseADeliveryAddressResponseMapperProvider) {
    return new ChooseADeliveryAddressProvider_Factory(deliveryAddressRepositoryProvider, chooseADeliveryAddressResponseMapperProvider);
  }

  // A static path that skips the providers, for callers that already hold both dependencies; the
  // arguments go to the constructor in the same order.
  public static ChooseADeliveryAddressProvider newInstance(
      DeliveryAddressRepository deliveryAddressRepository,
      ChooseADeliveryAddressResponseMapper chooseADeliveryAddressResponseMapper) {
    return new ChooseADeliveryAddressProvider(deliveryAddressRepository, chooseADeliveryAddressResponseMapper);
  }
}
