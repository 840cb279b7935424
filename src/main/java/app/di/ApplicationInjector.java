/*
 * Declares the single call that injects dependencies into MainApplication.
 */
package app.di;

import io.valleria.MainApplication;

public interface ApplicationInjector {
    void injectApplication(MainApplication mainApplication);
}
