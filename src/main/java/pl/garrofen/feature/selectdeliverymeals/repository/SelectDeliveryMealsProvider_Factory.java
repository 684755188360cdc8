/*
 * Creates a SelectDeliveryMealsProvider around a DeliveryMealsRepository. The repository is taken
 * from the provider held here.
 */
package pl.garrofen.feature.selectdeliverymeals.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDeliveryMealsProvider_Factory implements Factory<SelectDeliveryMealsProvider> {
  private final Provider<DeliveryMealsRepository> repositoryProvider;

  public SelectDeliveryMealsProvider_Factory(
      Provider<DeliveryMealsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectDeliveryMealsProvider get() {
    // The repository is fetched on each call, so two providers may share one repository or not,
    // depending on how it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static SelectDeliveryMealsProvider_Factory create(
      Provider<DeliveryMealsRepository> repositoryProvider) {
    return new SelectDeliveryMealsProvider_Factory(repositoryProvider);
  }

  public static SelectDeliveryMealsProvider newInstance(DeliveryMealsRepository repository) {
    return new SelectDeliveryMealsProvider(repository);
  }
}
