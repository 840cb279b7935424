/*
 * Fills the four injected fields of SpaceSettingsMenuBottomSheet from providers held since
 * construction. injectMembers pulls one value from each provider per call, in the order navigator,
 * bug reporter, shared view pool, menu controller. Each value goes to a static setter that writes
 * the field directly. The static setters can also be called on their own to set one field. The two
 * create overloads differ only in whether javax.inject providers must be wrapped first.
 */
package io.valleria.app.features.spaces;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.recyclerview.widget.RecyclerView;

import io.valleria.app.features.rageshake.BugReporter;

import io.valleria.app.features.navigation.Navigator;

public final class SpaceSettingsMenuBottomSheet_MembersInjector implements MembersInjector<SpaceSettingsMenuBottomSheet> {
  /**
   * Providers are held rather than values, so each injection asks for its values at that time.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<SpaceSettingsMenuEpoxyController> spaceSettingsMenuEpoxyControllerProvider;

  /**
   * Keeps the four providers without calling them; nothing is fetched until injectMembers runs.
   */
  public SpaceSettingsMenuBottomSheet_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<BugReporter> bugReporterProvider,
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<SpaceSettingsMenuEpoxyController> spaceSettingsMenuEpoxyControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.spaceSettingsMenuEpoxyControllerProvider = spaceSettingsMenuEpoxyControllerProvider;
  }

  /**
   * Overload for javax.inject providers; each one is adapted to dagger Provider before being stored.
   */
  public static MembersInjector<SpaceSettingsMenuBottomSheet> create(
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<BugReporter> bugReporterProvider,
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<SpaceSettingsMenuEpoxyController> spaceSettingsMenuEpoxyControllerProvider) {
    return new SpaceSettingsMenuBottomSheet_MembersInjector(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(sharedViewPoolProvider), Providers.asDaggerProvider(spaceSettingsMenuEpoxyControllerProvider));
  }

  public static MembersInjector<SpaceSettingsMenuBottomSheet> create(
      Provider<Navigator> navigatorProvider, Provider<BugReporter> bugReporterProvider,
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<SpaceSettingsMenuEpoxyController> spaceSettingsMenuEpoxyControllerProvider) {
    return new SpaceSettingsMenuBottomSheet_MembersInjector(navigatorProvider, bugReporterProvider, sharedViewPoolProvider, spaceSettingsMenuEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpaceSettingsMenuBottomSheet instance) {
    // get is called again on every injection, so whether two sheets share an instance depends on
    // how each provider is bound.
    injectNavigator(instance, navigatorProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectSpaceSettingsMenuEpoxyController(instance, spaceSettingsMenuEpoxyControllerProvider.get());
  }

  public static void injectBugReporter(SpaceSettingsMenuBottomSheet instance,
      BugReporter bugReporter) {
    // Writes the field directly, so bugReporter must be visible from this package; no null check
    // is made here or in the setters below.
    instance.bugReporter = bugReporter;
  }

  public static void injectNavigator(SpaceSettingsMenuBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSharedViewPool(SpaceSettingsMenuBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  public static void injectSpaceSettingsMenuEpoxyController(SpaceSettingsMenuBottomSheet instance,
      SpaceSettingsMenuEpoxyController spaceSettingsMenuEpoxyController) {
    instance.spaceSettingsMenuEpoxyController = spaceSettingsMenuEpoxyController;
  }
}
