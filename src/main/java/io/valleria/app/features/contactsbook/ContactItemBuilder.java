/*
 * Fluent setter contract for the ContactItem_ Epoxy model: every method sets one value and returns
 * the builder for chaining. Beyond the shared Epoxy settings (ids, layout, listeners, span size),
 * it adds the row's own inputs, a MappedContact and an AvatarRenderer.
 */
package io.valleria.app.features.contactsbook;

public abstract interface ContactItemBuilder {
	/**
	 * The six id overloads accept numbers, char sequences or combinations of both as the source of
	 * the model's Epoxy id.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder id(Number... epoxyIds);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder id(long p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder id(long p0, long p1);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder id(CharSequence p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder id(CharSequence p0,
			long p1);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder id(CharSequence p0,
			CharSequence... p1);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder layout(int p0);

	/**
	 * Listener parameters are typed to ContactItem_ and ContactItem.Holder, so callbacks get the
	 * concrete model and holder.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<io.valleria.app.features.contactsbook.ContactItem_, io.valleria.app.features.contactsbook.ContactItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<io.valleria.app.features.contactsbook.ContactItem_, io.valleria.app.features.contactsbook.ContactItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<io.valleria.app.features.contactsbook.ContactItem_, io.valleria.app.features.contactsbook.ContactItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<io.valleria.app.features.contactsbook.ContactItem_, io.valleria.app.features.contactsbook.ContactItem.Holder> p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p0);

	/**
	 * ContactDetailItemBuilder takes plain strings and a click lambda. This item instead receives
	 * a whole MappedContact, together with an AvatarRenderer.
	 */
	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder mappedContact(contacts.MappedContact p0);

	public abstract io.valleria.app.features.contactsbook.ContactItemBuilder avatarRenderer(io.valleria.app.features.home.AvatarRenderer p0);
}
