package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import ui.b_2;

/**
 * Same shape as the FtueAuthCaptchaFragment injector, but for the legacy-style fragment. Only
 * captchaWebview is written, and its supplier is asked on every injectMembers call.
 */
public final class FtueAuthLegacyStyleCaptchaFragment_MembersInjector implements b_2<FtueAuthLegacyStyleCaptchaFragment> {
  private final f_2<CaptchaWebview> captchaWebviewProvider;

  public FtueAuthLegacyStyleCaptchaFragment_MembersInjector(
      f_2<CaptchaWebview> captchaWebviewProvider) {
    this.captchaWebviewProvider = captchaWebviewProvider;
  }

  public static b_2<FtueAuthLegacyStyleCaptchaFragment> create(
      f_2<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthLegacyStyleCaptchaFragment_MembersInjector(captchaWebviewProvider);
  }

  public static b_2<FtueAuthLegacyStyleCaptchaFragment> create(
      javax.inject.Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthLegacyStyleCaptchaFragment_MembersInjector(g_2.a(captchaWebviewProvider));
  }

  @Override
  public void injectMembers(FtueAuthLegacyStyleCaptchaFragment instance) {
    injectCaptchaWebview(instance, captchaWebviewProvider.get());
  }

  public static void injectCaptchaWebview(FtueAuthLegacyStyleCaptchaFragment instance,
      CaptchaWebview captchaWebview) {
    instance.captchaWebview = captchaWebview;
  }
}
