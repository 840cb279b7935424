/*
 * The component must implement this single injection method; Hilt_MatrixToUserFragment.inject
 * casts the component to it.
 */
package io.valleria.app.features.matrixto;

public interface MatrixToUserFragment_GeneratedInjector {
  void injectMatrixToUserFragment(MatrixToUserFragment matrixToUserFragment);
}
