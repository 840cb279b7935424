/*
 * Fills the policyController field of a LoginTermsFragment. injectMembers takes one
 * PolicyController from the held provider on each call and hands it to injectPolicyController.
 * That method assigns the field directly, so the field cannot be made private.
 */
package io.valleria.app.features.login.terms;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginTermsFragment_MembersInjector implements MembersInjector<LoginTermsFragment> {
  private final Provider<PolicyController> policyControllerProvider;

  public LoginTermsFragment_MembersInjector(Provider<PolicyController> policyControllerProvider) {
    this.policyControllerProvider = policyControllerProvider;
  }

  public static MembersInjector<LoginTermsFragment> create(
      Provider<PolicyController> policyControllerProvider) {
    return new LoginTermsFragment_MembersInjector(policyControllerProvider);
  }

  public static MembersInjector<LoginTermsFragment> create(
      javax.inject.Provider<PolicyController> policyControllerProvider) {
    // Wraps the javax.inject provider as a Dagger Provider, so both create overloads build the
    // same injector.
    return new LoginTermsFragment_MembersInjector(Providers.asDaggerProvider(policyControllerProvider));
  }

  @Override
  public void injectMembers(LoginTermsFragment instance) {
    // get() runs on every injection, so the fragment receives whatever instance the provider
    // returns at that moment.
    injectPolicyController(instance, policyControllerProvider.get());
  }

  public static void injectPolicyController(LoginTermsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }
}
