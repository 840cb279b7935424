package app.supplier;

import up.Action2;

/**
 * Stateless singleton; the shared instance holds no fields of its own.
 */
public class DefaultSupplier implements Action2
{
	public static final DefaultSupplier instance = new DefaultSupplier();

	@Override
	public Object invoke()
	{
		// Each invoke calls ValueFactory.create again rather than caching a result.
		return ValueFactory.create();
	}
}
