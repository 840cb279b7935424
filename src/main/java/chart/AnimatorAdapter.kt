/*
 * Supplies empty cancel and repeat callbacks, so subclasses implement only start and end.
 */
package chart

import android.animation.Animator

abstract class AnimatorAdapter : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
