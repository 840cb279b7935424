/*
 * Static setters that write a Matrix or a Context directly into a WalletBridge's fields; each
 * works on its own and overwrites any earlier value.
 */
package io.valleria.app.core.wallet;

import android.content.Context;

import dagger.MembersInjector;

import io.valleria.chat.api.Matrix;

public abstract class WalletBridgeInjector implements MembersInjector<WalletBridge> {
  public static void injectMatrix(WalletBridge instance, Matrix matrix) {
    instance.matrix = matrix;
  }

  public static void injectContext(WalletBridge instance, Context context) {
    instance.context = context;
  }
}
