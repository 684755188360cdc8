package pl.garrofen.feature.more.ui;

/**
 * Declares one method, taking a MoreFragment, through which that fragment gets injected.
 */
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
