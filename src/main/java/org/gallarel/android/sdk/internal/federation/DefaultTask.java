package org.gallarel.android.sdk.internal.federation;

import hp.u_2;

import io.valleria.common.task.Task;

import mp.c_2;

public interface DefaultTask extends Task {
  abstract class DefaultImpls {
    /**
     * Returns whatever execute returns, unchanged, including the task's own result value.
     */
    public static Object runDefault(DefaultTask defaultTask, u_2 unitValue, int i, c_2 continuation) {
      return Task.DefaultImpls.execute(defaultTask, unitValue, i, continuation);
    }
  }
}
