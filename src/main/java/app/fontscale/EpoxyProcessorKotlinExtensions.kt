package app.fontscale

import com.airbnb.epoxy.ModelCollector

/**
 * GENERATED CODE from EpoxyProcessor (the builders of the shared list items).
 */
inline fun ModelCollector.loadingItem(modelInitializer: LoadingItem.() -> Unit) {
    add(LoadingItem().apply(modelInitializer))
}

inline fun ModelCollector.noResultItem(modelInitializer: NoResultItem.() -> Unit) {
    add(NoResultItem().apply(modelInitializer))
}

inline fun ModelCollector.errorWithRetryItemModel(modelInitializer: ErrorWithRetryItemModel.() -> Unit) {
    add(ErrorWithRetryItemModel().apply(modelInitializer))
}
