/*
 * The component must implement this single injection method; Hilt_MatrixToRoomSpaceFragment.inject
 * casts the component to it.
 */
package io.valleria.app.features.matrixto;

public interface MatrixToRoomSpaceFragment_GeneratedInjector {
  void injectMatrixToRoomSpaceFragment(MatrixToRoomSpaceFragment matrixToRoomSpaceFragment);
}
