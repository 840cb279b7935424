/*
 * Epoxy model for a wallet row that adds to WalletItem the fluent setters, listener slots and
 * lifecycle hooks an EpoxyController needs. Each data setter calls onMutation, writes through the
 * WalletItem setter and returns this for chaining. Epoxy calls handlePreBind before binding and
 * handlePostBind after it, and both check that the model's state still matches what it was when
 * added. equals and hashCode combine the data fields with only the null-ness of the listeners, and
 * Epoxy's diffing uses them to decide whether a row must be rebound.
 */
package io.valleria.app.features.home.me;

import com.github.mikephil.charting.data.Entry;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements WalletItemBuilder, and each override narrows the return type to WalletItem_ so a
 * chain keeps access to every setter.
 */
public class WalletItem_ extends WalletItem
    implements GeneratedModel<WalletItem.Holder>, WalletItemBuilder {
  /**
   * The bound, unbound and visibility-state listeners live only in this subclass; reset clears
   * them, and equals and hashCode see only whether each is null.
   */
  private OnModelBoundListener<WalletItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WalletItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WalletItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WalletItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position)
  {
    // Before the holder is bound, the model's current state is compared with the state recorded
    // when it was added at this position, and the message is reported if they differ, for example
    // when a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener fires only after the superclass bind has filled the holder, and the state
    // check comes after it so a listener that changes the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NonNull
  @Override
  public Holder createNewHolder(@NonNull ViewParent parent) {
    // The holder is built without arguments, so parent is not used.
    return new WalletItem.Holder();
  }

  @Override
  public WalletItem_ onBind(
      OnModelBoundListener<WalletItem_, Holder> listener) {
    // onMutation comes before the write so that setting a listener on a model already added to a
    // controller is flagged; the change also affects hashCode, since null-ness of the listener
    // counts.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletItem_ onUnbind(
      OnModelUnboundListener<WalletItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WalletItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WalletItem_, Holder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(@NonNull Holder object) {
    // WalletItem's own unbind runs first, so the listener sees the holder after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull Holder object) {
    // Unlike unbind, the listener here runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WalletItem_ loadingBalanceSuccess(boolean loadingBalanceSuccess) {
    // The same three steps serve every data property below: onMutation, write through the
    // WalletItem setter, return this; each no-argument overload only reads the property back.
    onMutation();
    super.setLoadingBalanceSuccess(loadingBalanceSuccess);
    return this;
  }

  public boolean loadingBalanceSuccess() {
    return super.getLoadingBalanceSuccess();
  }

  @Override
  public WalletItem_ balance(String balance) {
    onMutation();
    super.setBalance(balance);
    return this;
  }

  public String balance() {
    return super.getBalance();
  }

  @Override
  public WalletItem_ balanceChange(String balanceChange) {
    onMutation();
    super.setBalanceChange(balanceChange);
    return this;
  }

  public String balanceChange() {
    return super.getBalanceChange();
  }

  @Override
  public WalletItem_ balanceChangePercent(String balanceChangePercent) {
    onMutation();
    super.setBalanceChangePercent(balanceChangePercent);
    return this;
  }

  public String balanceChangePercent() {
    return super.getBalanceChangePercent();
  }

  @Override
  public WalletItem_ chartData(List<? extends Entry> chartData) {
    // equals later compares this list through the list's own equals, not by reference, so whether
    // a new list counts as a change depends on that comparison.
    onMutation();
    super.setChartData(chartData);
    return this;
  }

  public List<? extends Entry> chartData() {
    return super.getChartData();
  }

  @Override
  public WalletItem_ upLine(boolean upLine) {
    onMutation();
    super.setUpLine(upLine);
    return this;
  }

  public boolean upLine() {
    return super.getUpLine();
  }

  @Override
  public WalletItem_ clickListener(Function1<? super View, Unit> clickListener) {
    // Only whether the listener is null takes part in equals and hashCode, so swapping one
    // non-null lambda for another leaves the model equal and does not by itself cause a rebind.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public WalletItem_ id(long id) {
    // The id, layout, span and visibility overrides only delegate to the superclass and return
    // this with the narrower type.
    super.id(id);
    return this;
  }

  @Override
  public WalletItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WalletItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WalletItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WalletItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WalletItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WalletItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WalletItem_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WalletItem_ show() {
    super.show();
    return this;
  }

  @Override
  public WalletItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WalletItem_ reset() {
    // Restores defaults: the three stored listeners to null, both booleans to false, every
    // reference property to null, then EpoxyModel's own reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setLoadingBalanceSuccess(false);
    super.setBalance(null);
    super.setBalanceChange(null);
    super.setBalanceChangePercent(null);
    super.setChartData(null);
    super.setUpLine(false);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the normal add, addWithDebugValidation registers the model for the state checks that
    // handlePreBind and handlePostBind perform.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Fields are checked in a fixed order and the first mismatch returns false; the string and
    // list fields use null-safe equals.
    if (this == o) return true;
    if (!(o instanceof WalletItem_)) return false;
    if (!super.equals(o)) return false;
    WalletItem_ that = (WalletItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getLoadingBalanceSuccess() != that.getLoadingBalanceSuccess()) {
      return false;
    }
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    if (getBalanceChange() != null ? !getBalanceChange().equals(that.getBalanceChange()) : that.getBalanceChange() != null) {
      return false;
    }
    if (getBalanceChangePercent() != null ? !getBalanceChangePercent().equals(that.getBalanceChangePercent()) : that.getBalanceChangePercent() != null) {
      return false;
    }
    if (getChartData() != null ? !getChartData().equals(that.getChartData()) : that.getChartData() != null) {
      return false;
    }
    if (getUpLine() != that.getUpLine()) {
      return false;
    }
    // Example: two models with identical data, one with a click listener and one with null, are
    // unequal, while two with different non-null lambdas are equal.
    return (getClickListener() == null) == (that.getClickListener() == null);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's contribution, covering the same fields
    // equals checks, so equal models always hash alike; listener slots add 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The visibility-changed listener is never stored, so its slot is always 0.
    result = 31 * result + 0;
    result = 31 * result + (getLoadingBalanceSuccess() ? 1 : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    result = 31 * result + (getBalanceChange() != null ? getBalanceChange().hashCode() : 0);
    result = 31 * result + (getBalanceChangePercent() != null ? getBalanceChangePercent().hashCode() : 0);
    result = 31 * result + (getChartData() != null ? getChartData().hashCode() : 0);
    result = 31 * result + (getUpLine() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener and listener slots are left out of the text, and the superclass string is
    // appended after the closing brace.
    return "WalletItem_{"
        + "loadingBalanceSuccess=" + getLoadingBalanceSuccess()
        + ", balance=" + getBalance()
        + ", balanceChange=" + getBalanceChange()
        + ", balanceChangePercent=" + getBalanceChangePercent()
        + ", chartData=" + getChartData()
        + ", upLine=" + getUpLine()
        + "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      @NonNull Holder object) {
    // Only forwards to WalletItem; no listener is invoked here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }
}
