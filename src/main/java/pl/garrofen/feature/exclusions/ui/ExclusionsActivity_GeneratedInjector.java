/*
 * Lets a Hilt component inject fields into an ExclusionsActivity instance.
 */
package pl.garrofen.feature.exclusions.ui;

public interface ExclusionsActivity_GeneratedInjector {
  void injectExclusionsActivity(ExclusionsActivity exclusionsActivity);
}
