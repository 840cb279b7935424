/*
 * Writes a Matrix straight into a DiscoverBridge's matrix field and overwrites any value already
 * there.
 */
package io.valleria.app.core.discover;

import dagger.MembersInjector;

import io.valleria.chat.api.Matrix;

public abstract class DiscoverBridgeInjector implements MembersInjector<DiscoverBridge> {
  public static void injectMatrix(DiscoverBridge instance, Matrix matrix) {
    instance.matrix = matrix;
  }
}
