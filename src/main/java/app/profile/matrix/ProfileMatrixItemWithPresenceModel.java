/*
 * Epoxy list model for a clickable profile row with optional presence; its values are stored
 * through BaseProfileMatrixItemModel's setters and set through
 * ClickableProfileMatrixItemWithPresenceBuilder. Each builder setter calls onMutation and writes
 * through to the base class. addTo records a debug hash, and the pre- and post-bind hooks compare
 * against it, so a value changed after adding, or inside a bind listener, fails Epoxy's
 * validation. The holder-typed overloads cast to
 * ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder and funnel into handle and notify
 * methods that call the optional listeners. equals and hashCode count the listeners and the click
 * callback by presence only and the other row values here by content, which decides whether Epoxy
 * rebinds a row.
 */
package app.profile.matrix;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.chat.api.session.crypto.model.UserVerificationLevel;

import kotlin.jvm.functions.Function1;
import app.matrix.MatrixItem;
import presence.UserPresence;

/**
 * The holder type used by createNewHolder and by every cast is nested in ProfileMatrixItemBase,
 * not in the base class this model extends.
 */
public class ProfileMatrixItemWithPresenceModel
        extends BaseProfileMatrixItemModel
        implements
        GeneratedModel,
        ClickableProfileMatrixItemWithPresenceBuilder {

    /**
     * Called after each bind in notifyPostBind and counted in equals and hashCode only as set or
     * unset, so replacing it with another lambda does not mark the row changed.
     */
    public OnModelBoundListener onBindListener_Epoxy;
    /**
     * Called in handleUnbind after the base unbind.
     */
    public OnModelUnboundListener onUnbindListener_Epoxy;
    /**
     * Called in handleVisibilityStateChanged before the base handler.
     */
    public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_Epoxy;

    /**
     * All visibility and unbind overloads, whether for app.fontscale.EpoxyHolder, Epoxy's
     * EpoxyHolder or Object, cast to the presence holder and delegate; any other holder type
     * throws ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder holder) {
        handleVisibilityStateChanged(visibilityState, (ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void unbind(app.fontscale.EpoxyHolder holder) {
        handleUnbind((ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Object holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        handleVisibilityStateChanged(visibilityState, (ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void unbind(EpoxyHolder holder) {
        handleUnbind((ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object holder) {
        handleVisibilityStateChanged(visibilityState, (ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    @Override
    public void unbind(Object holder) {
        handleUnbind((ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) holder);
    }

    /**
     * Returns an empty holder without using the parent; Epoxy attaches the item view to it
     * afterwards.
     */
    @Override
    public ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder createNewHolder(ViewParent viewParent) {
        return new ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder();
    }

    /**
     * Epoxy calls this after bind with the holder typed as Object, and it is cast back to the type
     * createNewHolder returns.
     */
    @Override
    public void handlePostBind(Object obj, int i) {
        notifyPostBind((ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) obj, i);
    }

    /**
     * Epoxy calls this before bind; only the hash check in notifyPreBind runs.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        notifyPreBind(epoxyViewHolder, (ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder) obj, i);
    }

    /**
     * Each setter calls onMutation first, so Epoxy can flag a change to a model already in a
     * controller before the value is stored.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel userVerificationLevel(UserVerificationLevel level) {
        onMutation();
        super.setUserVerificationLevel(level);
        return this;
    }

    /**
     * Satisfies the builder's id method with this class as the return type, so the presence
     * setters stay reachable in a chain.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel izAi(boolean izAi) {
        onMutation();
        super.setIzAi(izAi);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel showMemberDid(boolean showMemberDid) {
        onMutation();
        super.setShowMemberDid(showMemberDid);
        return this;
    }

    /**
     * equals checks only whether a callback is present, so replacing one callback with another
     * leaves two models equal and Epoxy does not rebind for it; a model gaining or losing its
     * callback does count as a change.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel clickListener(Function1 clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * Compared by content in equals, so a new presence value that is not equal to the old one
     * makes Epoxy rebind the row.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel userPresence(UserPresence userPresence) {
        onMutation();
        super.setUserPresence(userPresence);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel powerLevelLabel(CharSequence charSequence) {
        onMutation();
        super.setPowerLevelLabel(charSequence);
        return this;
    }

    /**
     * Stored separately from userPresence; equals and hashCode check both, so toggling the flag
     * alone also counts as a change.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel showPresence(boolean showPresence) {
        onMutation();
        super.setShowPresence(showPresence);
        return this;
    }

    /**
     * Passes the visibility percentages straight to the base handler; this class has no listener
     * for this event.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Listener first, then base: the listener receives this model, the holder and the raw state
     * int.
     */
    public void handleVisibilityStateChanged(int visibilityState, final ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object) {
        if (this.onVisibilityStateChangedListener_Epoxy != null) {
            this.onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after the base
     * class's unbind work.
     */
    public void handleUnbind(final ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object) {
        super.unbind(object);
        if (this.onUnbindListener_Epoxy != null) {
            this.onUnbindListener_Epoxy.onModelUnbound(this, object);
        }
    }

    /**
     * Checks the current hash against the one recorded in addTo; a setter called after adding is
     * reported here with the position.
     */
    public void notifyPreBind(final EpoxyViewHolder items, final ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs before the second check, so a listener that changes any hashed value
     * is reported as a change during the bind call.
     */
    public void notifyPostBind(final ProfileMatrixItemBase.ProfileMatrixItemWithPresenceHolder object, final int position) {
        if (this.onBindListener_Epoxy != null) {
            this.onBindListener_Epoxy.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Returns the listeners and every row value compared in equals to null or false before the
     * base reset. That includes ignoredUser, for which this class has no setter, so a reused model
     * does not keep a value set through the base class.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel reset() {
        this.onBindListener_Epoxy = null;
        this.onUnbindListener_Epoxy = null;
        this.onVisibilityStateChangedListener_Epoxy = null;
        super.setShowPresence(false);
        super.setUserPresence(null);
        super.setShowMemberDid(false);
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEditable(false);
        super.setUserVerificationLevel(null);
        super.setClickListener(null);
        super.setIzAi(false);
        super.setIgnoredUser(false);
        super.setPowerLevelLabel(null);
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride, the remaining id overloads and layout only narrow the return
     * type to this class for chaining and add no checks.
     */
    @Override
    public ProfileMatrixItemWithPresenceModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel id(CharSequence charSequence, CharSequence... otherCharSequence) {
        super.id(charSequence, otherCharSequence);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel id(Number... pojo) {
        super.id(pojo);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPresenceModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The model is inserted by the base addTo first; addWithDebugValidation then records the
     * hashCode that both bind hooks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Stops at the first difference. After the identity, type and base-model checks it compares
     * listener presence, then showPresence, userPresence, showMemberDid, renderer, item, editable,
     * verification level, callback presence, izAi, ignoredUser and finally the label. Object
     * values use a null-safe equals: a null on one side only means unequal. For example, two rows
     * differing only in userPresence return false there without reaching the label.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProfileMatrixItemWithPresenceModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ProfileMatrixItemWithPresenceModel that = (ProfileMatrixItemWithPresenceModel) o;
            if ((this.onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
                return false;
            } else if ((this.onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
                return false;
            } else if (this.getShowPresence() != that.getShowPresence()) {
                return false;
            } else {
                if (this.getUserPresence() != null) {
                    if (!this.getUserPresence().equals(that.getUserPresence())) {
                        return false;
                    }
                } else if (that.getUserPresence() != null) {
                    return false;
                }

                if (this.getShowMemberDid() != that.getShowMemberDid()) {
                    return false;
                } else {
                    if (this.getAvatarRenderer() != null) {
                        if (!this.getAvatarRenderer().equals(that.getAvatarRenderer())) {
                            return false;
                        }
                    } else if (that.getAvatarRenderer() != null) {
                        return false;
                    }

                    if (this.getMatrixItem() != null) {
                        if (!this.getMatrixItem().equals(that.getMatrixItem())) {
                            return false;
                        }
                    } else if (that.getMatrixItem() != null) {
                        return false;
                    }

                    if (this.getEditable() != that.getEditable()) {
                        return false;
                    } else {
                        if (this.getUserVerificationLevel() != null) {
                            if (!this.getUserVerificationLevel().equals(that.getUserVerificationLevel())) {
                                return false;
                            }
                        } else if (that.getUserVerificationLevel() != null) {
                            return false;
                        }

                        // Only presence matters, matching hashCode, which adds 1 or 0 for the
                        // callback.
                        if ((this.getClickListener() == null) != (that.getClickListener() == null)) {
                            return false;
                        } else if (this.getIzAi() != that.getIzAi()) {
                            return false;
                        } else if (this.getIgnoredUser() != that.getIgnoredUser()) {
                            return false;
                        } else {
                            // The label decides the result: equal labels or two nulls return true,
                            // and every other combination falls through to false.
                            if (this.getPowerLevelLabel() != null) {
                                if (this.getPowerLevelLabel().equals(that.getPowerLevelLabel())) {
                                    return true;
                                }
                            } else if (that.getPowerLevelLabel() == null) {
                                return true;
                            }

                            return false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds the values in the same order as equals with a factor of 31, so equal models hash
     * equally, and the debug checks rely on none of them changing after addTo. For example, two
     * models alike except that only one has a click listener differ by 31 cubed, which is 29791,
     * because three more steps follow that term.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        // empty slot of a visibility-changed listener, which this model never holds
        result = 31 * result;
        result = 31 * result + (this.getShowPresence() ? 1 : 0);
        result = 31 * result + (this.getUserPresence() != null ? this.getUserPresence().hashCode() : 0);
        result = 31 * result + (this.getShowMemberDid() ? 1 : 0);
        result = 31 * result + (this.getAvatarRenderer() != null ? this.getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (this.getMatrixItem() != null ? this.getMatrixItem().hashCode() : 0);
        result = 31 * result + (this.getEditable() ? 1 : 0);
        result = 31 * result + (this.getUserVerificationLevel() != null ? this.getUserVerificationLevel().hashCode() : 0);
        result = 31 * result + (this.getClickListener() != null ? 1 : 0);
        result = 31 * result + (this.getIzAi() ? 1 : 0);
        result = 31 * result + (this.getIgnoredUser() ? 1 : 0);
        result = 31 * result + (this.getPowerLevelLabel() != null ? this.getPowerLevelLabel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the row values apart from the click callback and the listeners, then appends the
        // base model's description.
        return "ProfileMatrixItemWithPowerLevelWithPresence_{showPresence=" + this.getShowPresence() + ", userPresence=" + this.getUserPresence() + ", showMemberDid=" + this.getShowMemberDid() + ", avatarRenderer=" + this.getAvatarRenderer() + ", matrixItem=" + this.getMatrixItem() + ", editable=" + this.getEditable() + ", userVerificationLevel=" + this.getUserVerificationLevel() + ", izAi=" + this.getIzAi() + ", ignoredUser=" + this.getIgnoredUser() + ", powerLevelLabel=" + this.getPowerLevelLabel() + "}" + super.toString();
    }
}
