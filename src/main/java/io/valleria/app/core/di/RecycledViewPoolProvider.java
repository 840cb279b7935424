/*
 * Obtains a RecycledViewPool from RecycledViewPoolModule.instance; the module builds one per call,
 * so two calls return two distinct pools, each null-checked.
 */
package io.valleria.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecycledViewPoolProvider implements Factory<RecyclerView.RecycledViewPool> {
  public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
    return Preconditions.checkNotNullFromProvides(RecycledViewPoolModule.instance.createRecycledViewPool());
  }
}
