/*
 * Fills eight fields of a HomeRoomListFragment from eight providers held since construction.
 * injectMembers asks each provider for one value per call, in a fixed order from user preferences
 * to wallet bridge. It hands each value to a static setter that writes one fragment field
 * directly. Those static setters can also be called alone to set a single field. Providers are
 * stored as given and asked for values only inside injectMembers, so building the injector creates
 * none of the dependencies.
 */
package io.valleria.app.features.home.room.list.home;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.home.room.list.home.apps.AppSummaryController;
import io.valleria.app.features.home.room.list.home.header.HomeRoomsHeadersController;
import io.valleria.app.features.home.room.list.home.posts.PostsController;
import io.valleria.core.settings.UserPreferences;

/**
 * Keeps no state besides the eight providers, so one instance can inject any number of fragments.
 * Each fragment gets whatever the providers return at the moment it is injected.
 */
public final class HomeRoomListFragment_MembersInjector implements MembersInjector<HomeRoomListFragment> {
  /**
   * Supplies the UserPreferences value that ends up in the fragment field named
   * userPreferencesProvider; that field holds the value itself, not this provider.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HomeRoomsHeadersController> headersControllerProvider;

  private final Provider<HomeFilteredRoomsController> roomsControllerProvider;

  private final Provider<AppSummaryController> appListControllerProvider;

  private final Provider<PostsController> postsControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<WalletBridge> walletBridgeProvider;

  /**
   * Stores the providers with no null check. A null provider fails, with a NullPointerException,
   * only when injectMembers calls get on it.
   */
  public HomeRoomListFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<HomeRoomsHeadersController> headersControllerProvider,
      Provider<HomeFilteredRoomsController> roomsControllerProvider,
      Provider<AppSummaryController> appListControllerProvider,
      Provider<PostsController> postsControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.headersControllerProvider = headersControllerProvider;
    this.roomsControllerProvider = roomsControllerProvider;
    this.appListControllerProvider = appListControllerProvider;
    this.postsControllerProvider = postsControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.walletBridgeProvider = walletBridgeProvider;
  }

  public static MembersInjector<HomeRoomListFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HomeRoomsHeadersController> headersControllerProvider,
      Provider<HomeFilteredRoomsController> roomsControllerProvider,
      Provider<AppSummaryController> appListControllerProvider,
      Provider<PostsController> postsControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
    // Same as calling the constructor; it only gives callers the result typed as a
    // MembersInjector.
    return new HomeRoomListFragment_MembersInjector(userPreferencesProvider, headersControllerProvider, roomsControllerProvider, appListControllerProvider, postsControllerProvider, avatarRendererProvider, discoverBridgeProvider, walletBridgeProvider);
  }

  /**
   * Overload for plain javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider, so both create methods end in the same constructor.
   */
  public static MembersInjector<HomeRoomListFragment> create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<HomeRoomsHeadersController> headersControllerProvider,
      javax.inject.Provider<HomeFilteredRoomsController> roomsControllerProvider,
      javax.inject.Provider<AppSummaryController> appListControllerProvider,
      javax.inject.Provider<PostsController> postsControllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
      javax.inject.Provider<WalletBridge> walletBridgeProvider) {
    return new HomeRoomListFragment_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(headersControllerProvider), Providers.asDaggerProvider(roomsControllerProvider), Providers.asDaggerProvider(appListControllerProvider), Providers.asDaggerProvider(postsControllerProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(walletBridgeProvider));
  }

  @Override
  public void injectMembers(HomeRoomListFragment instance) {
    // Values are fetched and assigned one at a time. If a provider throws, the fields set before
    // it stay set and the later ones stay untouched.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectHeadersController(instance, headersControllerProvider.get());
    injectRoomsController(instance, roomsControllerProvider.get());
    injectAppListController(instance, appListControllerProvider.get());
    injectPostsController(instance, postsControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    injectWalletBridge(instance, walletBridgeProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment field must be visible
   * from this package. A null argument is stored as is.
   */
  public static void injectAppListController(HomeRoomListFragment instance,
      AppSummaryController appListController) {
    instance.appListController = appListController;
  }

  public static void injectAvatarRenderer(HomeRoomListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectDiscoverBridge(HomeRoomListFragment instance,
      DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

  public static void injectHeadersController(HomeRoomListFragment instance,
      HomeRoomsHeadersController headersController) {
    instance.headersController = headersController;
  }

  public static void injectPostsController(HomeRoomListFragment instance,
      PostsController postsController) {
    instance.postsController = postsController;
  }

  public static void injectRoomsController(HomeRoomListFragment instance,
      HomeFilteredRoomsController roomsController) {
    instance.roomsController = roomsController;
  }

  public static void injectUserPreferencesProvider(HomeRoomListFragment instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Like the other setters, this one touches only its own field. injectMembers is the one place
   * that sets all eight together.
   */
  public static void injectWalletBridge(HomeRoomListFragment instance, WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }
}
