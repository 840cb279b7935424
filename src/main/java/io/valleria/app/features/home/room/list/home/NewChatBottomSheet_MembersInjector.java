package io.valleria.app.features.home.room.list.home;

import inject.Provider2;
import inject.ProviderAdapter;

import javax.inject.Provider;

import app.ids.Navigator;

import injection.MembersInjector;

/**
 * Sets only the navigator field. navigatorProvider.get() runs on every injectMembers call, and the
 * javax overload wraps its provider with ProviderAdapter before reaching the same constructor.
 */
public final class NewChatBottomSheet_MembersInjector implements MembersInjector<NewChatBottomSheet> {
  private final Provider2<Navigator> navigatorProvider;

  public NewChatBottomSheet_MembersInjector(Provider2<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NewChatBottomSheet> create(
      Provider2<Navigator> navigatorProvider) {
    return new NewChatBottomSheet_MembersInjector(navigatorProvider);
  }

  public static MembersInjector<NewChatBottomSheet> create(
      Provider<Navigator> navigatorProvider) {
    return new NewChatBottomSheet_MembersInjector(ProviderAdapter.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(NewChatBottomSheet instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(NewChatBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
