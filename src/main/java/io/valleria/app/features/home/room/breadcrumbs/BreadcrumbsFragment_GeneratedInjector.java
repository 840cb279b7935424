/*
 * Declares the one hook through which a BreadcrumbsFragment is handed over for injection.
 */
package io.valleria.app.features.home.room.breadcrumbs;

public interface BreadcrumbsFragment_GeneratedInjector {
  void injectBreadcrumbsFragment(BreadcrumbsFragment breadcrumbsFragment);
}
