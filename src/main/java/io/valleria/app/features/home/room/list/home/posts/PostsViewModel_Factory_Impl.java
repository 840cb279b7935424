/*
 * Adapts PostsViewModel_Factory to the PostsViewModel.Factory interface: create passes the initial
 * state straight to the delegate's get. Both static helpers wrap a single new adapter in
 * InstanceFactory, so every lookup on the returned provider yields that same adapter.
 */
package io.valleria.app.features.home.room.list.home.posts;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PostsViewModel_Factory_Impl implements PostsViewModel.Factory {
  private final PostsViewModel_Factory delegateFactory;

  public PostsViewModel_Factory_Impl(PostsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostsViewModel create(PostsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<PostsViewModel.Factory> create(PostsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PostsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PostsViewModel.Factory> createFactoryProvider(
      PostsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PostsViewModel_Factory_Impl(delegateFactory));
  }
}
