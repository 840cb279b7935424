/*
 * Ad row model for an Epoxy list: AdItem holds the ad content, click callback, image renderer and
 * locale, and this subclass adds fluent setters, four optional lifecycle listeners, and the
 * equality Epoxy uses to diff models. Every fluent setter calls onMutation first, which lets Epoxy
 * flag changes made after the model was added. addTo records the model's hashCode, and
 * handlePreBind and handlePostBind compare against it, so every field that feeds hashCode must
 * stay fixed from addTo until binding ends. reset clears every field so the instance can be
 * reused.
 */
package io.valleria.app.features.home.me;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.auth.api.session.accountdata.model.AdContent;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.settings.VectorLocale;

import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class AdItem_ extends AdItem
    implements GeneratedModel<AdItem.Holder>, AdItemBuilder
{
/**
 * Optional callbacks set through onBind, onUnbind and the two visibility setters, where null means
 * none; equals and hashCode look only at whether each is set, so passing a new lambda on each
 * build does not make the model differ.
 */
private OnModelBoundListener<AdItem_, AdItem.Holder> onModelBoundListener_epoxyGeneratedModel;
private OnModelUnboundListener<AdItem_, AdItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
private OnModelVisibilityStateChangedListener<AdItem_, AdItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
private OnModelVisibilityChangedListener<AdItem_, AdItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public AdItem_ clickListener(Function1 clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }
    /**
     * A plain getter with no mutation check, unlike the setter of the same name.
     */
    public Function1 clickListener() {
        return super.getClickListener();
    }

    @Override
    public AdItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
        onMutation();
        super.setImageContentRenderer(imageContentRenderer);
        return this;
    }
    public ImageContentRenderer imageContentRenderer() {
        return super.getImageContentRenderer();
    }

    @Override
    public AdItem_ adContent(AdContent adContent) {
        onMutation();
        super.setAdContent(adContent);
        return this;
    }
    public AdContent adContent() {
        return super.getAdContent();
    }

    @Override
    public AdItem_ vectorLocale(VectorLocale vectorLocale) {
        onMutation();
        super.setVectorLocale(vectorLocale);
        return this;
    }
    public VectorLocale vectorLocale() {
        return super.getVectorLocale();
    }

  @Override
  public AdItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every holder starts from the no-argument AdItem.Holder constructor.
    return new AdItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AdItem.Holder object, final int position) {
      // Compares the current hashCode with the one recorded in addTo; a setter call between adding
      // and binding that changes the ad content, renderer, locale or listener presence is reported
      // with this message.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AdItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdItem_ onBind(
      OnModelBoundListener<AdItem_, AdItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final AdItem.Holder object) {
    // AdItem's own unbind runs first, so the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AdItem_ onUnbind(
      OnModelUnboundListener<AdItem_, AdItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final AdItem.Holder object) {
    // Here the listener is told before AdItem's own handling, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdItem_, AdItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final AdItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AdItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdItem_, AdItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller, and addWithDebugValidation then stores the
    // hashCode the bind checks compare against, so the model must be fully configured before this
    // call.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AdItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdItem_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public AdItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdItem_ id(CharSequence key, CharSequence... idParams) {
    super.id(key, idParams);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Diffing relies on this. Two ads are equal when the base model matches, the same listeners
    // and click callback are present or absent, and renderer, ad content and locale are equal by
    // their own equals. Swapping one click lambda for another leaves the models equal, so that
    // change alone does not rebind the row.
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdItem_ that = (AdItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getAdContent() != null ? !getAdContent().equals(that.getAdContent()) : that.getAdContent() != null) {
      return false;
    }
    if (getVectorLocale() != null ? !getVectorLocale().equals(that.getVectorLocale()) : that.getVectorLocale() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, in the same order, so equal models hash alike. Each listener
    // and the click callback adds only 1 or 0; with all eight fields null, the result is
    // super.hashCode() times 31 to the eighth, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getAdContent() != null ? getAdContent().hashCode() : 0);
    result = 31 * result + (getVectorLocale() != null ? getVectorLocale().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three data fields ahead of the base model's own text; the listeners and the
    // click callback are left out.
    return "AdItem_{" +
        "imageContentRenderer=" + getImageContentRenderer() +
        ", adContent=" + getAdContent() +
        ", vectorLocale=" + getVectorLocale() +
        "}" + super.toString();
  }

  @Override
  public AdItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AdItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AdItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdItem_ reset() {
    // Listeners and every AdItem field are cleared before super.reset. The super setters are
    // called directly, so the onMutation step of the fluent setters is not run here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setImageContentRenderer(null);
    super.setAdContent(null);
    super.setVectorLocale(null);
    super.reset();
    return this;
  }

  @Override
  public AdItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AdItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
