/*
 * The component must implement this single entry point; Hilt_MatrixToBottomSheet.inject casts the
 * component to it.
 */
package io.valleria.app.features.matrixto;

public interface MatrixToBottomSheet_GeneratedInjector {
  void injectMatrixToBottomSheet(MatrixToBottomSheet matrixToBottomSheet);
}
