/*
 * Implements FontScaleSettingViewModel.Factory by forwarding create(initialState) to a
 * FontScaleSettingViewModel_Factory, and offers two static ways to wrap one such adapter in a
 * provider.
 */
package io.valleria.app.features.settings.font;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FontScaleSettingViewModel_Factory_Impl implements FontScaleSettingViewModel.Factory {
  private final FontScaleSettingViewModel_Factory delegateFactory;

  public FontScaleSettingViewModel_Factory_Impl(FontScaleSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FontScaleSettingViewModel create(FontScaleSettingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<FontScaleSettingViewModel.Factory> create(
      FontScaleSettingViewModel_Factory delegateFactory) {
    // InstanceFactory holds the single adapter made here, so every get on the returned provider
    // yields that same object; the two static methods differ only in the provider type they
    // return.
    return InstanceFactory.create(new FontScaleSettingViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<FontScaleSettingViewModel.Factory> createFactoryProvider(
      FontScaleSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FontScaleSettingViewModel_Factory_Impl(delegateFactory));
  }
}
