/*
 * Hilt entry point through which the fragment component injects the fields of a
 * DietConfigurationFragment; it is installed in FragmentComponent.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DietConfigurationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DietConfigurationFragment_GeneratedInjector {
  void injectDietConfigurationFragment(DietConfigurationFragment dietConfigurationFragment);
}
