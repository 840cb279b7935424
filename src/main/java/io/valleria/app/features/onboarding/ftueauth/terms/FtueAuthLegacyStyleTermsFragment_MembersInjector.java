/*
 * Hands a FtueAuthLegacyStyleTermsFragment the PolicyController from its provider. injectMembers
 * takes one value per call and passes it to the static injectPolicyController, which also works on
 * its own. The two create factories differ only in the provider type they accept.
 */
package io.valleria.app.features.onboarding.ftueauth.terms;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.login.terms.PolicyController;

/**
 * Assigns policyController on an already constructed FtueAuthLegacyStyleTermsFragment, so the field must stay
 * writable from this package.
 */
public final class FtueAuthLegacyStyleTermsFragment_MembersInjector implements MembersInjector<FtueAuthLegacyStyleTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public FtueAuthLegacyStyleTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<FtueAuthLegacyStyleTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthLegacyStyleTermsFragment_MembersInjector(policyControllerProvider);
  }

  /**
   * Providers.asDaggerProvider adapts the javax.inject.Provider, so both overloads end up holding
   * the same provider type.
   */
  public static MembersInjector<FtueAuthLegacyStyleTermsFragment> create(
      javax.inject.Provider<PolicyController> policyControllerProvider) {
    return new FtueAuthLegacyStyleTermsFragment_MembersInjector(Providers.asDaggerProvider(policyControllerProvider));
  }

  /**
   * Calls get() on every injection, so whether fragments share one controller is decided by the
   * provider's binding, not here.
   */
  @Override
  public void injectMembers(FtueAuthLegacyStyleTermsFragment instance) {
    injectPolicyController(instance, policyControllerProvider.get());
  }

  public static void injectPolicyController(FtueAuthLegacyStyleTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
