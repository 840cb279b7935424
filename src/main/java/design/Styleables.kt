package design

import io.valleria.app.R

/** The attributes that the location views read from their layouts. */
object Styleables {
    @JvmField val MapLoadingErrorView = R.styleable.MapLoadingErrorView
    @JvmField val MapLoadingErrorView_errorDescription = R.styleable.MapLoadingErrorView_errorDescription
}
