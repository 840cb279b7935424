/*
 * Builds MatrixToBottomSheetViewModel instances that need a state passed in at runtime plus five
 * injected services. The five providers are stored when the factory is built and queried only
 * inside get, so each view model receives whatever the providers return at that call. Both create
 * overloads produce the same kind of factory, and get ends in newInstance, which is the plain
 * constructor call. Callers are meant to reach get through
 * MatrixToBottomSheetViewModel_Factory_Impl, which supplies the state.
 */
package io.valleria.app.features.matrixto;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import io.valleria.core.resources.StringProvider;

public final class MatrixToBottomSheetViewModel_Factory {
  /**
   * The fields follow the order of the view model's constructor parameters that come after the
   * initial state.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates no services.
   */
  public MatrixToBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call reads all five providers once, in field order, and passes initialState through
   * unchanged; if any provider throws, no view model is built.
   */
  public MatrixToBottomSheetViewModel get(MatrixToBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get(), errorFormatterProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted to dagger Provider before storage, so both
   * create paths build the same kind of factory.
   */
  public static MatrixToBottomSheetViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MatrixToBottomSheetViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(directRoomHelperProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * The direct path: the dagger providers are stored as given, with no adaptation.
   */
  public static MatrixToBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MatrixToBottomSheetViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider, errorFormatterProvider, analyticsTrackerProvider);
  }

  /**
   * Static so code that already holds all six values can build the view model without any
   * providers.
   */
  public static MatrixToBottomSheetViewModel newInstance(MatrixToBottomSheetState initialState,
      Session session, StringProvider stringProvider, DirectRoomHelper directRoomHelper,
      ErrorFormatter errorFormatter, AnalyticsTracker analyticsTracker) {
    return new MatrixToBottomSheetViewModel(initialState, session, stringProvider, directRoomHelper, errorFormatter, analyticsTracker);
  }
}
