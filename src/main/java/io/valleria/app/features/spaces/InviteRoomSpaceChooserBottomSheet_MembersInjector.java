package io.valleria.app.features.spaces;

import provider.Provider2;
import provider.ProviderAdapter;

import di.ActiveSessionHolder;

import javax.inject.Provider;

import injection.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InviteRoomSpaceChooserBottomSheet_MembersInjector implements MembersInjector<InviteRoomSpaceChooserBottomSheet> {
  private final Provider2 activeSessionHolderProvider;

  public InviteRoomSpaceChooserBottomSheet_MembersInjector(
      Provider2 activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<InviteRoomSpaceChooserBottomSheet> create(
      Provider2 activeSessionHolderProvider) {
    return new InviteRoomSpaceChooserBottomSheet_MembersInjector(activeSessionHolderProvider);
  }

  // This overload wraps a javax Provider, so callers with either provider type get the same
  // injector.
  public static MembersInjector<InviteRoomSpaceChooserBottomSheet> create(
      Provider activeSessionHolderProvider) {
    return new InviteRoomSpaceChooserBottomSheet_MembersInjector(ProviderAdapter.wrap(activeSessionHolderProvider));
  }

  @Override
  public void injectMembers(InviteRoomSpaceChooserBottomSheet instance) {
    // The provider is queried on every call. The cast is unchecked and fails only when the value
    // is used.
    injectActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  public static void injectActiveSessionHolder(InviteRoomSpaceChooserBottomSheet instance,
      ActiveSessionHolder activeSessionHolder) {
    // This static setter writes the field directly and does not check for null.
    instance.activeSessionHolder = activeSessionHolder;
  }
}
