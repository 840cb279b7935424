/*
 * Epoxy model for a contact detail row, extending ContactDetailItem with chainable setters, bind
 * and visibility listener slots, and value-based equals and hashCode. The setters for the three
 * properties and for the listeners call onMutation before changing state. handlePreBind and
 * handlePostBind check that the model has not changed since addTo recorded it. equals and hashCode
 * compare solsaFen and matrixId by value, but every listener, clickListener included, only by
 * whether it is set. Epoxy relies on this comparison to decide whether a row needs rebinding.
 */
package io.valleria.app.features.contactsbook;

public class ContactDetailItem_ extends io.valleria.app.features.contactsbook.ContactDetailItem implements com.airbnb.epoxy.GeneratedModel<io.valleria.app.features.contactsbook.ContactDetailItem.Holder>, io.valleria.app.features.contactsbook.ContactDetailItemBuilder {
	/**
	 * The bound, unbound and visibility-state listeners are invoked from handlePostBind, unbind
	 * and onVisibilityStateChanged, and each is cleared by reset.
	 */
	private com.airbnb.epoxy.OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
	private com.airbnb.epoxy.OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
	// Never assigned: the visibility-changed listener passed to the builder is not kept.
	private com.airbnb.epoxy.OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
	private com.airbnb.epoxy.OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ clickListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> clickListener) {
		// onMutation runs before the value changes, so the model's guard against changes after it
		// was added to a controller fires before any state is touched.
		onMutation();
		super.setClickListener(clickListener);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem.Holder createNewHolder(android.view.ViewParent parent) {
		// The parent argument is ignored, and each call returns a fresh, empty holder.
		return new io.valleria.app.features.contactsbook.ContactDetailItem.Holder();
	}
	public void handlePostBind(io.valleria.app.features.contactsbook.ContactDetailItem.Holder holder, int position) {
		com.airbnb.epoxy.OnModelBoundListener onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
		if(onModelBoundListener_epoxyGeneratedModel != null) {
			// The listener runs before the validation below, so a listener that changes this model
			// during binding makes the check report "The model was changed during the bind call."
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}
	public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, io.valleria.app.features.contactsbook.ContactDetailItem.Holder object, int position) {
		// Runs before the bind itself and catches changes made between addTo and binding.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ hide() {
		// hide, show, layout, spanSizeOverride and the id overloads forward to the superclass
		// without calling onMutation here. They only change the return type so calls can be
		// chained.
		super.hide();
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ matrixId(String matrixId) {
		onMutation();
		super.setMatrixId(matrixId);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ onBind(com.airbnb.epoxy.OnModelBoundListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ onUnbind(com.airbnb.epoxy.OnModelUnboundListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ reset() {
		// Listeners are cleared before the properties and before super.reset(). Afterwards, the
		// three listener slots and the three properties set through this class all read null.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		super.setSolsaFen(null);
		super.setMatrixId(null);
		super.setClickListener(null);
		super.reset();
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ solsaFen(String solsaFen) {
		onMutation();
		super.setSolsaFen(solsaFen);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ show() {
		super.show();
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}
	public kotlin.jvm.functions.Function1<String, kotlin.Unit> clickListener() {
		// These getters read through the superclass accessors, which return the same values that
		// equals, hashCode and toString use.
		return super.getClickListener();
	}
	public String matrixId() {
		return super.getMatrixId();
	}
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, io.valleria.app.features.contactsbook.ContactDetailItem.Holder object) {
		// Only forwards to the superclass; no stored listener is called for this percentage-based
		// visibility callback.
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ show(boolean show) {
		super.show(show);
		return this;
	}
	public String solsaFen() {
		return super.getSolsaFen();
	}
	public void unbind(io.valleria.app.features.contactsbook.ContactDetailItem.Holder holder) {
		// The superclass unbind runs first, and the unbound listener runs after
		// ContactDetailItem's own unbind work.
		super.unbind(holder);
		com.airbnb.epoxy.OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
		if(onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> onModelVisibilityChangedListener) {
		// Calls onMutation even though nothing is stored, so calling it on an added model still
		// trips the same guard as the other setters.
		onMutation();
		return this;
	}
	@Override
	public void onVisibilityStateChanged(int visibilityState,
			io.valleria.app.features.contactsbook.ContactDetailItem.Holder object) {
		com.airbnb.epoxy.OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
		if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			// The listener runs before the superclass handler and receives the holder before the
			// state, the reverse of this method's parameter order.
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<io.valleria.app.features.contactsbook.ContactDetailItem_, io.valleria.app.features.contactsbook.ContactDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ id(long id) {
		super.id(id);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ id(
			Number... ids) {
		super.id(ids);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ id(long id1,
			long id2) {
		super.id(id1, id2);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ id(
			CharSequence key) {
		super.id(key);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ id(
			CharSequence key, CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}
	@Override
	public io.valleria.app.features.contactsbook.ContactDetailItem_ id(
			CharSequence key, long id) {
		super.id(key, id);
		return this;
	}
	@Override
	public void addTo(
			com.airbnb.epoxy.EpoxyController controller) {
		// super.addTo is called first. Then addWithDebugValidation records the model, giving
		// handlePreBind and handlePostBind a reference state to compare against.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		// instanceof also accepts subclasses of ContactDetailItem_, and super.equals then checks
		// the fields held by the superclass.
		if(!(o instanceof io.valleria.app.features.contactsbook.ContactDetailItem_)) {
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		io.valleria.app.features.contactsbook.ContactDetailItem_ that = (io.valleria.app.features.contactsbook.ContactDetailItem_) o;
		// Each listener counts only by presence: a model with an onBind listener never equals one
		// without, but any two non-null listeners match.
		if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		// Strings compare by value, with null matching only null.
		if(getSolsaFen() != null ? !getSolsaFen().equals(that.getSolsaFen()) : that.getSolsaFen() != null) {
			return false;
		}
		if(getMatrixId() != null ? !getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null) {
			return false;
		}
		// Example: two models with the same solsaFen and matrixId and different non-null
		// clickListener lambdas are equal. Passing a new lambda alone therefore does not count as
		// a change.
		if((getClickListener() == null) != (that.getClickListener() == null)) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Follows the 31 * result pattern, with each listener adding 1 if set and 0 if not. For
		// example, starting from super.hashCode() h with only the bound listener set, this step
		// gives 31 * h + 1. Fields that equals compares only by presence add just 0 or 1 here,
		// which keeps equal models at equal hash codes.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getSolsaFen() != null ? getSolsaFen().hashCode() : 0);
		result = 31 * result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
		result = 31 * result + (getClickListener() != null ? 1 : 0);
		return result;
	}
	@Override
	public String toString() {
		// Only solsaFen and matrixId are printed. Listeners are left out.
		return "ContactDetailItem_{" + "solsaFen=" + getSolsaFen() + ", matrixId=" + getMatrixId() + "}" + super.toString();
	}
}
