/*
 * Public, mutable static string resource IDs for a title and a message.
 */
package io.valleria.miniapp;

import io.valleria.app.R;

public abstract class MiniappResources {

    public static int titleResId = R.string.etherx_title;
    public static int messageResId = R.string.etherx_message;
}
