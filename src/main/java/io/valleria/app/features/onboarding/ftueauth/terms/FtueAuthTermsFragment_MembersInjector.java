/*
 * Gives an existing FtueAuthTermsFragment its PolicyController. injectMembers takes one value from
 * the provider per call and hands it to the static injectPolicyController, which can be called
 * alone. Either create overload builds the injector.
 */
package io.valleria.app.features.onboarding.ftueauth.terms;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.login.terms.PolicyController;

/**
 * Assigns policyController on an already constructed FtueAuthTermsFragment, so the field must stay
 * writable from this package.
 */
public final class FtueAuthTermsFragment_MembersInjector implements MembersInjector<FtueAuthTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public FtueAuthTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<FtueAuthTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthTermsFragment_MembersInjector(policyControllerProvider);
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static MembersInjector<FtueAuthTermsFragment> create(
      javax.inject.Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthTermsFragment_MembersInjector(Providers.asDaggerProvider(policyControllerProvider));
  }

  /**
   * Fetches from the provider on every call, so sharing one controller depends on the binding.
   */
  @Override
  public void injectMembers(FtueAuthTermsFragment instance) {
    injectPolicyController(instance, policyControllerProvider.get());
  }

  /**
   * Writes the field directly, so policyController must stay a lateinit var visible to Java.
   */
  public static void injectPolicyController(FtueAuthTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
