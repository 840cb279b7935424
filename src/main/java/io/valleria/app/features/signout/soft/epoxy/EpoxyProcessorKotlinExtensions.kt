/*
 * Gives Epoxy's ModelCollector one builder function for each login list item, so a model-building
 * block can declare rows in a DSL style. Each function creates a fresh underscore model and runs
 * the caller's initializer on it. Only then does it add the model, so every attribute set in the
 * block, such as text or listener, is in place before the collector receives it.
 */
package io.valleria.app.features.signout.soft.epoxy

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.loginCenterButtonItem(modelInitializer: LoginCenterButtonItem_.() -> Unit) {
  val model = LoginCenterButtonItem_()
  // The block runs with the model as receiver, so unqualified setters inside it configure this
  // model.
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginErrorWithRetryItem(modelInitializer: LoginErrorWithRetryItem_.() ->
    Unit) {
  val model = LoginErrorWithRetryItem_()
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginHeaderItem(modelInitializer: LoginHeaderItem_.() -> Unit) {
  val model = LoginHeaderItem_()
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginPasswordFormItem(modelInitializer: LoginPasswordFormItem_.() -> Unit) {
  val model = LoginPasswordFormItem_()
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginRedButtonItem(modelInitializer: LoginRedButtonItem_.() -> Unit) {
  val model = LoginRedButtonItem_()
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginTextItem(modelInitializer: LoginTextItem_.() -> Unit) {
  val model = LoginTextItem_()
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginTitleItem(modelInitializer: LoginTitleItem_.() -> Unit) {
  val model = LoginTitleItem_()
  modelInitializer(model)
  add(model)
}


public fun ModelCollector.loginTitleSmallItem(modelInitializer: LoginTitleSmallItem_.() -> Unit) {
  val model = LoginTitleSmallItem_()
  modelInitializer(model)
  add(model)
}
