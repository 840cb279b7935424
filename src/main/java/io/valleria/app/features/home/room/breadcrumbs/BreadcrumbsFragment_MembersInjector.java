package io.valleria.app.features.home.room.breadcrumbs;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BreadcrumbsFragment_MembersInjector implements b_2 {
  private final f_2 breadcrumbsControllerProvider;

  public BreadcrumbsFragment_MembersInjector(
      f_2 breadcrumbsControllerProvider) {
    this.breadcrumbsControllerProvider = breadcrumbsControllerProvider;
  }

  public static b_2 create(
      Provider<BreadcrumbsController> breadcrumbsControllerProvider) {
    return new BreadcrumbsFragment_MembersInjector(g_2.a(breadcrumbsControllerProvider));
  }

  public static b_2 create(f_2 breadcrumbsControllerProvider) {
    return new BreadcrumbsFragment_MembersInjector(breadcrumbsControllerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a BreadcrumbsFragment fails here with a ClassCastException.
    injectMembers((BreadcrumbsFragment) instance);
  }

  public void injectMembers(BreadcrumbsFragment instance) {
    // A controller is fetched on every call, so injecting the same fragment twice can assign a
    // different controller.
    injectBreadcrumbsController(instance, (BreadcrumbsController) breadcrumbsControllerProvider.get());
  }

  public static void injectBreadcrumbsController(BreadcrumbsFragment instance,
      BreadcrumbsController breadcrumbsController) {
    // Writes the field directly, so the field must stay visible within this package.
    instance.breadcrumbsController = breadcrumbsController;
  }
}
