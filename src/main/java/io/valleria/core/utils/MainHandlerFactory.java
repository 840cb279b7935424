package io.valleria.core.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandlerFactory {

    /**
     * 创建一个用于主线程执行任务的 Handler 实例。
     * 该方法返回一个绑定到应用主 Looper 的 Handler，可用于在主线程中延迟执行任务或更新 UI。
     * @return 用于在主线程中执行任务的 Handler 实例
     */
    public static final Handler createMainHandler() {
        // New Handler per call; removeCallbacks on one won't cancel tasks posted through another.
        return new Handler(Looper.getMainLooper());
    }
}
