/*
 * Declares one suspend-form call that fetches preview data for a URL string.
 */
package org.gallarel.android.sdk.internal.session.media;

import kotlin.coroutines.Continuation;

public interface UrlPreviewApi {
    Object getPreviewUrlData(String str, Long l, Continuation continuation);
}
