/*
 * Reports whether push is supported and registers through an Android Context.
 */
package io.valleria.core.push;

import android.content.Context;

public interface PushSupport {
    public void register(Context context);

    public boolean isSupported();
}
