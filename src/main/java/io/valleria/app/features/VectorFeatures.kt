package io.valleria.app.features

/**
 * Which features this build offers.
 */
interface VectorFeatures {
    fun isPinCodeEnabled(): Boolean

    fun isOnboardingEnabled(): Boolean
}

/** The features of the build that ships. */
class DefaultVectorFeatures : VectorFeatures {
    override fun isPinCodeEnabled(): Boolean = true

    override fun isOnboardingEnabled(): Boolean = true
}

object VectorFeaturesModule {
    @JvmStatic
    fun provideVectorFeatures(): VectorFeatures = DefaultVectorFeatures()
}
