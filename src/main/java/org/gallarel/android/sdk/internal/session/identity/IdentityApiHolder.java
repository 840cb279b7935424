/*
 * Mutable holder for an IdentityAPI; the field is null until setIdentityApi is called.
 */
package org.gallarel.android.sdk.internal.session.identity;

public final class IdentityApiHolder {
    public IdentityAPI identityApi;

    public final IdentityAPI getIdentityApi() {
        return this.identityApi;
    }

    public final void setIdentityApi(IdentityAPI identityAPI) {
        this.identityApi = identityAPI;
    }
}
