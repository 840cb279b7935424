/*
 * These builder functions let an Epoxy controller add each of the screen's row models inline. Each
 * one creates a new model instance, runs the caller's block on it to set its attributes, and then
 * adds that model to the collector.
 */
package io.valleria.app.features.home.me

import com.airbnb.epoxy.ModelCollector

/**
 * The block runs before add, so every attribute the row needs must be set inside it.
 */
fun ModelCollector.headItem(modelInitializer: HeadItem_.() -> Unit) {
    add(HeadItem_().apply(modelInitializer))
}


fun ModelCollector.walletItem(modelInitializer: WalletItem_.() -> Unit) {
    add(WalletItem_().apply(modelInitializer))
}

fun ModelCollector.menuItem(modelInitializer: MenuItem_.() -> Unit) {
    add(MenuItem_().apply(modelInitializer))
}

fun ModelCollector.blankHeadItem(modelInitializer: BlankHeadItem_.() -> Unit) {
    add(BlankHeadItem_().apply(modelInitializer))
}

fun ModelCollector.blankRoundItem(modelInitializer: BlankRoundItem_.() -> Unit) {
    add(BlankRoundItem_().apply(modelInitializer))
}

fun ModelCollector.headLineItem(modelInitializer: HeadLineItem_.() -> Unit) {
    add(HeadLineItem_().apply(modelInitializer))
}


fun ModelCollector.adItem(modelInitializer: AdItem_.() -> Unit) {
    add(AdItem_().apply(modelInitializer))
}
