/*
 * Cast from the activity component in Hilt_UserCodeActivity.inject() to inject a UserCodeActivity.
 */
package io.valleria.app.features.usercode;

public interface UserCodeActivity_GeneratedInjector {
    void injectUserCodeActivity(UserCodeActivity userCodeActivity);
}
