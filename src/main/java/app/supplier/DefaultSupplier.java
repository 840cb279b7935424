/*
 * Kotlin no-argument function singleton; each invoke returns whatever ValueFactory.create()
 * produces.
 */
package app.supplier;

import kotlin.jvm.functions.Function0;

public class DefaultSupplier implements Function0
{
	public static final DefaultSupplier instance = new DefaultSupplier();

	@Override
	public Object invoke()
	{
		return ValueFactory.create();
	}
}
