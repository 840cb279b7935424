package io.valleria.app.features.onboarding.ftueauth.hosts;

/**
 * Component entry point that fills HostProviderBottomSheet's injected fields.
 */
public interface HostProviderBottomSheet_GeneratedInjector {
  void injectHostProviderBottomSheet(HostProviderBottomSheet hostProviderBottomSheet);
}
