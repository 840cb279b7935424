package io.valleria.app.features.home.room.list.home.apps

import com.airbnb.epoxy.S_2

/**
 * The initializer runs on the new model before add(), so every attribute it sets is in place when
 * the model is added.
 */
fun S_2.appAddItem(modelInitializer: AppAddItem_.() -> Unit) {
    add(
        AppAddItem_()
            .apply {
                modelInitializer()
            }
    )
}

fun S_2.appBetaHeaderItem(modelInitializer: AppBetaHeaderItem_.() -> Unit) {
    add(
        AppBetaHeaderItem_()
            .apply {
                modelInitializer()
            }
    )
}

fun S_2.appSummaryItem(layoutId: Int, modelInitializer: AppSummaryItem_.() -> Unit) {
    add(
        AppSummaryItem_(layoutId)
            .apply {
                modelInitializer()
            }
    )
}
