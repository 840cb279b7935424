// Stand-in for Expo's UseCSSProps view decorator (Expo is not served by a registry): the CSS style
// props (background colour, opacity, ...) of a module's view. Its view manager is a React Native
// SimpleViewManager, whose BaseViewManager applies those style props itself, so nothing is added here.
package expo.modules.kotlin.views.decorators

import android.view.View
import expo.modules.kotlin.views.ViewDefinitionBuilder

@Suppress("UnusedReceiverParameter")
fun <T : View> ViewDefinitionBuilder<T>.UseCSSProps() {}
