/*
 * Fills the captchaWebview field of a FtueAuthCaptchaFragment. injectMembers takes one
 * CaptchaWebview from the stored provider and passes it to the static injectCaptchaWebview, which
 * assigns the field directly.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FtueAuthCaptchaFragment_MembersInjector implements MembersInjector<FtueAuthCaptchaFragment> {
  private final Provider<CaptchaWebview> captchaWebviewProvider;

  public FtueAuthCaptchaFragment_MembersInjector(Provider<CaptchaWebview> captchaWebviewProvider) {
    this.captchaWebviewProvider = captchaWebviewProvider;
  }

  public static MembersInjector<FtueAuthCaptchaFragment> create(
      Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthCaptchaFragment_MembersInjector(captchaWebviewProvider);
  }

  public static MembersInjector<FtueAuthCaptchaFragment> create(
      javax.inject.Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthCaptchaFragment_MembersInjector(Providers.asDaggerProvider(captchaWebviewProvider));
  }

  @Override
  public void injectMembers(FtueAuthCaptchaFragment instance) {
    // get is called again on every injectMembers call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns the second time.
    injectCaptchaWebview(instance, captchaWebviewProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's captchaWebview must be visible within this
   * package; a null argument leaves the field null.
   */
  public static void injectCaptchaWebview(FtueAuthCaptchaFragment instance,
      CaptchaWebview captchaWebview) {
    instance.captchaWebview = captchaWebview;
  }
}
