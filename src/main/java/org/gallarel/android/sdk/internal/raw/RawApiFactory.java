package org.gallarel.android.sdk.internal.raw;

import Fi.c_2;
import Fi.e_2;

import io.valleria.common.network.NetworkModule;

import ui.a_2;

public abstract class RawApiFactory implements c_2 {
	/**
	 * Builds RawAPI from the client and network module via RawModule.
	 */
	public static RawAPI provideRawApi(a_2 client, NetworkModule networkModule) {
		return (RawAPI) e_2.e(RawModule.provideRawApi(client, networkModule));
	}
}
