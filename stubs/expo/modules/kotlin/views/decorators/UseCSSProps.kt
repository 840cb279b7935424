// Stand-in for Expo's UseCSSProps view decorator (Expo is not served by a registry): gives a view
// definition the CSS style props that the view itself applies.
package expo.modules.kotlin.views.decorators

import android.view.View
import expo.modules.kotlin.views.ViewDefinitionBuilder

fun <T : View> ViewDefinitionBuilder<T>.UseCSSProps() {
    Prop<Number?>("backgroundColor") { view, color -> view.setBackgroundColor(color?.toInt() ?: 0) }
    Prop<Number?>("opacity") { view, opacity -> view.alpha = opacity?.toFloat() ?: 1f }
}
