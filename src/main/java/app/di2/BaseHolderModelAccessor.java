package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.features.VectorFeatures;
import io.valleria.app.features.VectorFeaturesModule;

public abstract class BaseHolderModelAccessor implements Factory<VectorFeatures> {
	public static VectorFeatures getBaseHolderModel() {
		// Delegates to the features module; checkNotNull guards the result.
		return Preconditions.checkNotNull(VectorFeaturesModule.provideVectorFeatures());
	}
}
