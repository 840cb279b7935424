package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import ui.b_2;

/**
 * Writes a CaptchaWebview into FtueAuthCaptchaFragment's captchaWebview field. The constructor
 * only stores the supplier, and get() is called once per injectMembers.
 */
public final class FtueAuthCaptchaFragment_MembersInjector implements b_2<FtueAuthCaptchaFragment> {
  private final f_2<CaptchaWebview> captchaWebviewProvider;

  public FtueAuthCaptchaFragment_MembersInjector(f_2<CaptchaWebview> captchaWebviewProvider) {
    this.captchaWebviewProvider = captchaWebviewProvider;
  }

  public static b_2<FtueAuthCaptchaFragment> create(
      f_2<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthCaptchaFragment_MembersInjector(captchaWebviewProvider);
  }

  public static b_2<FtueAuthCaptchaFragment> create(
      javax.inject.Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthCaptchaFragment_MembersInjector(g_2.a(captchaWebviewProvider));
  }

  @Override
  public void injectMembers(FtueAuthCaptchaFragment instance) {
    injectCaptchaWebview(instance, captchaWebviewProvider.get());
  }

  /**
   * Static, so the field can be set without a supplier. It overwrites any earlier value.
   */
  public static void injectCaptchaWebview(FtueAuthCaptchaFragment instance,
      CaptchaWebview captchaWebview) {
    instance.captchaWebview = captchaWebview;
  }
}
