/*
 * Fluent setter contract for the ContactDetailItem_ Epoxy model. Each method sets one value and
 * returns the builder so calls can be chained, and ContactDetailItem_ implements every method with
 * its own type as the return type.
 */
package io.valleria.app.features.contactsbook;

public abstract interface ContactDetailItemBuilder {
	/**
	 * The id overloads give the model its Epoxy id from numbers, char sequences or a mix of both.
	 * They differ only in the form of input the caller has at hand.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder id(Number... epoxyIds);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder id(long p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder id(long p0, long p1);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder id(CharSequence p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder id(CharSequence p0,
			long p1);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder id(CharSequence p0,
			CharSequence... p1);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder layout(int p0);

	/**
	 * The listener types are bound to ContactDetailItem_ and ContactDetailItem.Holder, so
	 * callbacks receive the concrete model and holder without casting.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p0);

	/**
	 * solsaFen, matrixId and clickListener are this item's own properties. The other methods are
	 * the common Epoxy model settings.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder solsaFen(String p0);

	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder matrixId(String p0);

	/**
	 * Takes a Kotlin lambda that receives a String. ContactDetailItem_ checks only whether it is
	 * null when testing equality, so replacing one non-null lambda with another does not make two
	 * models differ.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactDetailItemBuilder clickListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> p0);
}
