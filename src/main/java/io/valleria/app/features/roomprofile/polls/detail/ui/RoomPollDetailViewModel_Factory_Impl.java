package io.valleria.app.features.roomprofile.polls.detail.ui;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Lets callers obtain view models through RoomPollDetailViewModel.Factory by passing only the
 * initial state. Everything else comes from the delegate.
 */
public final class RoomPollDetailViewModel_Factory_Impl implements RoomPollDetailViewModel.Factory {
  private final RoomPollDetailViewModel_Factory delegateFactory;

  public RoomPollDetailViewModel_Factory_Impl(RoomPollDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPollDetailViewModel create(RoomPollDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new Impl with d_2.a and differ only in their declared return type.
   */
  public static f_2<RoomPollDetailViewModel.Factory> createFactoryProvider(
      RoomPollDetailViewModel_Factory delegateFactory) {
    return d_2.a(new RoomPollDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomPollDetailViewModel.Factory> create(
      RoomPollDetailViewModel_Factory delegateFactory) {
    return d_2.a(new RoomPollDetailViewModel_Factory_Impl(delegateFactory));
  }
}
