/*
 * Declares the single method a component calls to inject fields into a CaDescribeBottomSheet.
 */
package io.valleria.app.features.bindthird;

public interface CaDescribeBottomSheet_GeneratedInjector {
  void injectCaDescribeBottomSheet(CaDescribeBottomSheet caDescribeBottomSheet);
}
