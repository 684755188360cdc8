/*
 * Fills the myDietFeature field of a DietInfoFragment. injectMembers reads the provider and hands
 * the value to the static injectMyDietFeature, which writes the field directly.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.mydiet.MyDietFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DietInfoFragment_MembersInjector implements MembersInjector<DietInfoFragment> {
  private final Provider<MyDietFeature> myDietFeatureProvider;

  public DietInfoFragment_MembersInjector(Provider<MyDietFeature> myDietFeatureProvider) {
    this.myDietFeatureProvider = myDietFeatureProvider;
  }

  public static MembersInjector<DietInfoFragment> create(
      Provider<MyDietFeature> myDietFeatureProvider) {
    return new DietInfoFragment_MembersInjector(myDietFeatureProvider);
  }

  @Override
  public void injectMembers(DietInfoFragment instance) {
    injectMyDietFeature(instance, myDietFeatureProvider.get());
  }

  // Assigns the field with no null check. The field has to be accessible from this package for the
  // direct write to compile.
  public static void injectMyDietFeature(DietInfoFragment instance, MyDietFeature myDietFeature) {
    instance.myDietFeature = myDietFeature;
  }
}
