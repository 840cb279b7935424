/*
 * Fills the breadcrumbsController field of a BreadcrumbsFragment. create turns a javax.inject
 * provider into a dagger Provider or stores one as given; each injectMembers call fetches one
 * controller from it and passes it to the static setter, which writes the field directly.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BreadcrumbsFragment_MembersInjector implements MembersInjector {
  private final Provider breadcrumbsControllerProvider;

  public BreadcrumbsFragment_MembersInjector(
      Provider breadcrumbsControllerProvider) {
    this.breadcrumbsControllerProvider = breadcrumbsControllerProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider<BreadcrumbsController> breadcrumbsControllerProvider) {
    return new BreadcrumbsFragment_MembersInjector(Providers.asDaggerProvider(breadcrumbsControllerProvider));
  }

  public static MembersInjector create(Provider breadcrumbsControllerProvider) {
    return new BreadcrumbsFragment_MembersInjector(breadcrumbsControllerProvider);
  }

  // Raw-typed entry point that casts instance, so passing anything other than a
  // BreadcrumbsFragment throws ClassCastException.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BreadcrumbsFragment) instance);
  }

  public void injectMembers(BreadcrumbsFragment instance) {
    injectBreadcrumbsController(instance, (BreadcrumbsController) breadcrumbsControllerProvider.get());
  }

  // Static, so a caller can set the field with a given controller without any provider; the field
  // must be reachable from this package.
  public static void injectBreadcrumbsController(BreadcrumbsFragment instance,
      BreadcrumbsController breadcrumbsController) {
    instance.breadcrumbsController = breadcrumbsController;
  }
}
