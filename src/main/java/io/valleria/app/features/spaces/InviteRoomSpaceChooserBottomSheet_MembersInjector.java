/*
 * Fills the activeSessionHolder field of an InviteRoomSpaceChooserBottomSheet: injectMembers pulls
 * a value from the stored provider and assigns it through the static helper.
 */
package io.valleria.app.features.spaces;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InviteRoomSpaceChooserBottomSheet_MembersInjector implements MembersInjector<InviteRoomSpaceChooserBottomSheet> {
  // Raw dagger Provider; its value is cast to ActiveSessionHolder on each injection.
  private final Provider activeSessionHolderProvider;

  public InviteRoomSpaceChooserBottomSheet_MembersInjector(
      Provider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<InviteRoomSpaceChooserBottomSheet> create(
      Provider activeSessionHolderProvider) {
    return new InviteRoomSpaceChooserBottomSheet_MembersInjector(activeSessionHolderProvider);
  }

  public static MembersInjector<InviteRoomSpaceChooserBottomSheet> create(
      javax.inject.Provider activeSessionHolderProvider) {
    // A javax provider is adapted to a dagger Provider so the constructor sees one type.
    return new InviteRoomSpaceChooserBottomSheet_MembersInjector(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  @Override
  public void injectMembers(InviteRoomSpaceChooserBottomSheet instance) {
    // Asks the provider again on every call, so each injection takes whatever it returns at that
    // time.
    injectActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package.
  public static void injectActiveSessionHolder(InviteRoomSpaceChooserBottomSheet instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }
}
