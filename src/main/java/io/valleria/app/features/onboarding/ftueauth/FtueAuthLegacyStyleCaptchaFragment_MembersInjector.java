/*
 * Injects a CaptchaWebview into the captchaWebview field of a FtueAuthLegacyStyleCaptchaFragment.
 * It works the same way as the FtueAuthCaptchaFragment injector: injectMembers fetches one value
 * from the stored provider and passes it to a static setter that assigns the field.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FtueAuthLegacyStyleCaptchaFragment_MembersInjector implements MembersInjector<FtueAuthLegacyStyleCaptchaFragment> {
  private final Provider<CaptchaWebview> captchaWebviewProvider;

  public FtueAuthLegacyStyleCaptchaFragment_MembersInjector(
      Provider<CaptchaWebview> captchaWebviewProvider) {
    this.captchaWebviewProvider = captchaWebviewProvider;
  }

  public static MembersInjector<FtueAuthLegacyStyleCaptchaFragment> create(
      Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthLegacyStyleCaptchaFragment_MembersInjector(captchaWebviewProvider);
  }

  public static MembersInjector<FtueAuthLegacyStyleCaptchaFragment> create(
      javax.inject.Provider<CaptchaWebview> captchaWebviewProvider) {
    // The javax provider is adapted with Providers.asDaggerProvider, so both create overloads give
    // back the same injector type.
    return new FtueAuthLegacyStyleCaptchaFragment_MembersInjector(Providers.asDaggerProvider(captchaWebviewProvider));
  }

  @Override
  public void injectMembers(FtueAuthLegacyStyleCaptchaFragment instance) {
    injectCaptchaWebview(instance, captchaWebviewProvider.get());
  }

  public static void injectCaptchaWebview(FtueAuthLegacyStyleCaptchaFragment instance,
      CaptchaWebview captchaWebview) {
    // Plain assignment: a null argument leaves the field null, and a second call replaces the
    // earlier value.
    instance.captchaWebview = captchaWebview;
  }
}
