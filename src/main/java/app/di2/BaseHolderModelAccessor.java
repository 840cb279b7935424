package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import di.BaseHolderModel;

public abstract class BaseHolderModelAccessor implements Factory<BaseHolderModel> {
	public static BaseHolderModel getBaseHolderModel() {
		// Delegates to the HolderModule singleton; checkNotNull guards the result.
		return (BaseHolderModel) Preconditions.checkNotNull(HolderModule.instance.provideBaseHolderModel());
	}
}
