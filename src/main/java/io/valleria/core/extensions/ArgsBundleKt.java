/*
 * Puts a Parcelable into a new Bundle under one fixed key; a null argument gives null, not an
 * empty Bundle.
 */
package io.valleria.core.extensions;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class ArgsBundleKt {
	public static final Bundle toArgsBundle(Parcelable parcelable) {
		if (parcelable == null) {
			return null;
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable("mavericks:arg", parcelable);
		return bundle;
	}
}
