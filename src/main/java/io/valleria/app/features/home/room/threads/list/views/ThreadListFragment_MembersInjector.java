/*
 * Fills the injectable fields of ThreadListFragment from five providers: the avatar renderer, the
 * bug reporter, the paged thread list controller, the ThreadListController held as the legacy
 * controller, and the view model factory. injectMembers resolves each provider once and assigns
 * each result through a static helper per field. The helpers write the fields directly, so those
 * fields must stay reachable from this package. Each static helper can also be called alone to set
 * a single field.
 */
package io.valleria.app.features.home.room.threads.list.views;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.rageshake.BugReporter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListController;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListPagedController;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel;

public final class ThreadListFragment_MembersInjector implements MembersInjector<ThreadListFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BugReporter> bugReporterProvider;

  /**
   * This provider supplies ThreadListPagedController, which goes into the fragment field named
   * threadListController. The ThreadListController type goes into legacyThreadListController
   * instead.
   */
  private final Provider<ThreadListPagedController> threadListControllerProvider;

  private final Provider<ThreadListController> legacyThreadListControllerProvider;

  private final Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider;

  public ThreadListFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<BugReporter> bugReporterProvider,
      Provider<ThreadListPagedController> threadListControllerProvider,
      Provider<ThreadListController> legacyThreadListControllerProvider,
      Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.threadListControllerProvider = threadListControllerProvider;
    this.legacyThreadListControllerProvider = legacyThreadListControllerProvider;
    this.threadListViewModelFactoryProvider = threadListViewModelFactoryProvider;
  }

  /**
   * Takes Dagger providers as they are. The overload below adapts javax.inject providers with
   * Providers.asDaggerProvider, and both build the same injector.
   */
  public static MembersInjector<ThreadListFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BugReporter> bugReporterProvider,
      Provider<ThreadListPagedController> threadListControllerProvider,
      Provider<ThreadListController> legacyThreadListControllerProvider,
      Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    return new ThreadListFragment_MembersInjector(avatarRendererProvider, bugReporterProvider, threadListControllerProvider, legacyThreadListControllerProvider, threadListViewModelFactoryProvider);
  }

  public static MembersInjector<ThreadListFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<BugReporter> bugReporterProvider,
      javax.inject.Provider<ThreadListPagedController> threadListControllerProvider,
      javax.inject.Provider<ThreadListController> legacyThreadListControllerProvider,
      javax.inject.Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    return new ThreadListFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(threadListControllerProvider), Providers.asDaggerProvider(legacyThreadListControllerProvider), Providers.asDaggerProvider(threadListViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ThreadListFragment instance) {
    // Fields are set in this fixed order, and each provider is asked once per call. Injecting the
    // same fragment twice asks every provider again and overwrites the earlier values.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    injectThreadListController(instance, threadListControllerProvider.get());
    injectLegacyThreadListController(instance, legacyThreadListControllerProvider.get());
    // Only the view model factory is stored, not a view model. A view model is made from it only
    // when create is called with an initial state.
    injectThreadListViewModelFactory(instance, threadListViewModelFactoryProvider.get());
  }

  public static void injectAvatarRenderer(ThreadListFragment instance,
      AvatarRenderer avatarRenderer) {
    // Public and static so a component can set this single field without a full injector.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectBugReporter(ThreadListFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectThreadListController(ThreadListFragment instance,
      ThreadListPagedController threadListController) {
    // Plain field assignment with no null check, so whatever the provider returned, including
    // null, is stored in the field.
    instance.threadListController = threadListController;
  }

  public static void injectLegacyThreadListController(ThreadListFragment instance,
      ThreadListController legacyThreadListController) {
    instance.legacyThreadListController = legacyThreadListController;
  }

  public static void injectThreadListViewModelFactory(ThreadListFragment instance,
      ThreadListViewModel.Factory threadListViewModelFactory) {
    instance.threadListViewModelFactory = threadListViewModelFactory;
  }
}
