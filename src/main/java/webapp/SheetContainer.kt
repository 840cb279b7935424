package webapp

import androidx.dynamicanimation.animation.FloatPropertyCompat
import app.display.ValueNode

/** What a sheet's spring animation moves: the offset of its container. */
object SheetContainer {
    private val offset = object : FloatPropertyCompat<ValueNode>("offsetY") {
        override fun getValue(node: ValueNode): Float = node.offsetY

        override fun setValue(node: ValueNode, value: Float) {
            node.offsetY = value
        }
    }

    fun offsetProperty(): FloatPropertyCompat<ValueNode> = offset
}
