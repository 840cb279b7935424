package io.valleria.app.features.home.room.list.home.posts;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

import config.BuildMeta;

/**
 * Builds PostsViewModel from an initial state given at call time, plus dependencies drawn from
 * providers.
 */
public final class PostsViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  private final Provider2<DirectRoomHelper> directRoomHelperProvider;

  public PostsViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<BuildMeta> buildMetaProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  public PostsViewModel get(PostsViewState initialState) {
    // Every call asks each provider again, so each view model gets whatever the providers return
    // at that moment.
    return newInstance(initialState, sessionProvider.get(), buildMetaProvider.get(), directRoomHelperProvider.get());
  }

  public static PostsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider) {
    // Wraps each javax.inject provider with ProviderAdapter, then delegates to the Provider2
    // overload.
    return create(ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(buildMetaProvider),
        ProviderAdapter.adapt(directRoomHelperProvider));
  }

  public static PostsViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<BuildMeta> buildMetaProvider, Provider2<DirectRoomHelper> directRoomHelperProvider) {
    return new PostsViewModel_Factory(sessionProvider, buildMetaProvider, directRoomHelperProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies every dependency.
   */
  public static PostsViewModel newInstance(PostsViewState initialState, Session session,
      BuildMeta buildMeta, DirectRoomHelper directRoomHelper) {
    return new PostsViewModel(initialState, session, buildMeta, directRoomHelper);
  }
}
