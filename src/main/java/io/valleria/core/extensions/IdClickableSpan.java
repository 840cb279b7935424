/*
 * A ClickableSpan that carries an int id fixed at construction; subclasses supply the click
 * handling.
 */
package io.valleria.core.extensions;

import android.text.style.ClickableSpan;

public abstract class IdClickableSpan extends ClickableSpan {
	public final int id;

	public IdClickableSpan(int id) {
		this.id = id;
	}

	public final int getId() {
		return this.id;
	}
}
