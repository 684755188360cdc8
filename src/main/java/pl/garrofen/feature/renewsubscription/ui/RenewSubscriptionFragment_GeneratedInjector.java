package pl.garrofen.feature.renewsubscription.ui;

/**
 * Declares the single method that injects dependencies into a given RenewSubscriptionFragment.
 */
public interface RenewSubscriptionFragment_GeneratedInjector {
  void injectRenewSubscriptionFragment(RenewSubscriptionFragment renewSubscriptionFragment);
}
