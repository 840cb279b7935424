/*
 * Builds PostsViewModel instances. Each one combines an initial state given by the caller with a
 * session, build metadata and a direct-room helper taken from injected providers. The assisted
 * adapter sends each create call to get, and get queries all three providers again every time.
 * Each view model therefore receives whatever the providers return at that moment.
 */
package io.valleria.app.features.home.room.list.home.posts;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.BuildMeta;

public final class PostsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  public PostsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  public PostsViewModel get(PostsViewState initialState) {
    // initialState comes from the caller and is never injected. The three provider lookups happen
    // on every call, in parameter order.
    return newInstance(initialState, sessionProvider.get(), buildMetaProvider.get(), directRoomHelperProvider.get());
  }

  public static PostsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider) {
    // Wraps each javax.inject provider with Providers, then delegates to the dagger Provider
    // overload.
    return create(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(buildMetaProvider),
        Providers.asDaggerProvider(directRoomHelperProvider));
  }

  public static PostsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<DirectRoomHelper> directRoomHelperProvider) {
    return new PostsViewModel_Factory(sessionProvider, buildMetaProvider, directRoomHelperProvider);
  }

  /**
   * Static, so it can be used without a factory instance; it only passes its arguments to the
   * constructor.
   */
  public static PostsViewModel newInstance(PostsViewState initialState, Session session,
      BuildMeta buildMeta, DirectRoomHelper directRoomHelper) {
    return new PostsViewModel(initialState, session, buildMeta, directRoomHelper);
  }
}
