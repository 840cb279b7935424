/*
 * Shared instance, built when the class loads, whose factory method returns a new, empty
 * RecyclerView.RecycledViewPool on every call.
 */
package io.valleria.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

public final class RecycledViewPoolModule {
  public static final RecycledViewPoolModule instance;

  static {
    instance = new RecycledViewPoolModule();
  }

  public final RecyclerView.RecycledViewPool createRecycledViewPool() {
    return new RecyclerView.RecycledViewPool();
  }
}
