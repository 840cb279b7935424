/*
 * Builds the app-wide AppComponent from a context and configuration, keeps it in a process-wide
 * field and hands it to a new ValleRiaServices. That instance gets createSession as its session
 * builder, so each session component is created as a child of the stored AppComponent.
 */
package io.valleria.services

import api.ServicesApi
import android.content.Context
import config.DeJoyConfiguration
import app.session.di.AppComponent
import app.session.di.SessionComponent
import app.session.di.SessionComponent2
import io.valleria.auth.api.session.SessionDependencies
import org.gallarel.android.sdk.api.auth.data.SessionParams

internal object ValleRiaServiceFactory {
    /**
     * Reassigned on each initialize call; createSession reads whatever was stored last and throws
     * if initialize has not run yet.
     */
    private lateinit var valleRiaComponent: AppComponent

    fun initialize(context: Context, configuration: DeJoyConfiguration): ServicesApi {
        valleRiaComponent = SessionComponent.factory()
            .create(context, configuration)

        return ValleRiaServices(context = context, component = valleRiaComponent).also { instance ->
            // Registered once the component has filled the instance's sessionManager.
            instance.registerSessionBuilder(::createSession)
        }
    }

    @JvmStatic
    fun createSession(sessionParams: SessionParams): SessionDependencies {
        return SessionComponent2.factory()
            .create(valleRiaComponent, sessionParams)
    }
}
