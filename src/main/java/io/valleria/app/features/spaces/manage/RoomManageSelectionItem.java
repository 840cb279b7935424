/*
 * Renders one selectable room row from the values given through its setters. bind() pushes the
 * name, check state, suggested badge, avatar and click handler into a Holder. unbind() removes the
 * click handler, so a recycled view stops calling this model's listener. The Holder looks up its
 * views once, in bindView(), and the layout passed to the base constructor must contain all four
 * ids it finds.
 */
package io.valleria.app.features.spaces.manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;
import app.matrix.MatrixItem;
import io.valleria.app.R;
import io.valleria.app.features.home.AvatarRenderer;
import kotlin.jvm.functions.Function1;

/**
 * A room of a space that can be picked: its avatar and name, whether it is picked, and whether the
 * space suggests it. Like the other bases of generated models with holder overloads, it extends the
 * raw BindableModel.
 */
public abstract class RoomManageSelectionItem extends BindableModel {
  private AvatarRenderer avatarRenderer;
  private MatrixItem matrixItem;
  private boolean selected;
  private boolean suggested;
  private Function1 itemClickListener;

  public RoomManageSelectionItem() {
    super(R.layout.item_room_manage_selection);
  }

  public AvatarRenderer getAvatarRenderer() {
    return avatarRenderer;
  }

  public void setAvatarRenderer(AvatarRenderer avatarRenderer) {
    this.avatarRenderer = avatarRenderer;
  }

  public MatrixItem getMatrixItem() {
    return matrixItem;
  }

  public void setMatrixItem(MatrixItem matrixItem) {
    this.matrixItem = matrixItem;
  }

  public boolean getSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean getSuggested() {
    return suggested;
  }

  public void setSuggested(boolean suggested) {
    this.suggested = suggested;
  }

  public Function1 getItemClickListener() {
    return itemClickListener;
  }

  public void setItemClickListener(Function1 itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EpoxyHolder epoxyHolder) {
    super.bind(epoxyHolder);
    // This cast throws ClassCastException for any holder that is not this Holder type.
    Holder holder = (Holder) epoxyHolder;
    Function1 listener = itemClickListener;
    // The listener is called with the clicked View. With no listener, the row gets no click
    // handler at all rather than an empty one.
    holder.getView().setOnClickListener(listener == null ? null : listener::invoke);
    // With no MatrixItem, the title is cleared.
    holder.titleView.setText(matrixItem == null ? null : matrixItem.getBestName());
    holder.checkBox.setChecked(selected);
    // GONE rather than INVISIBLE, so a row that is not suggested leaves no gap where the badge
    // would be.
    holder.suggestedView.setVisibility(suggested ? View.VISIBLE : View.GONE);
    // The avatar is drawn only when both the item and the renderer are set; otherwise the view
    // keeps whatever it showed before.
    if (matrixItem != null && avatarRenderer != null) {
      avatarRenderer.render(matrixItem, holder.avatarImageView, null);
    }
  }

  @Override
  public void unbind(EpoxyHolder holder) {
    holder.getView().setOnClickListener(null);
    super.unbind(holder);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyHolder holder) {
    // Passes the holder on as com.airbnb.epoxy.EpoxyHolder; a holder of any other type fails the
    // cast.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (com.airbnb.epoxy.EpoxyHolder) holder);
  }

  public static class Holder extends EpoxyHolder {
    ImageView avatarImageView;
    TextView titleView;
    TextView suggestedView;
    CheckBox checkBox;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      // findViewById returns null for an id missing from the layout, and bind() would then fail on
      // that field.
      avatarImageView = itemView.findViewById(R.id.roomSelectionAvatar);
      titleView = itemView.findViewById(R.id.roomSelectionName);
      suggestedView = itemView.findViewById(R.id.roomSelectionSuggested);
      checkBox = itemView.findViewById(R.id.roomSelectionCheckBox);
    }
  }
}
