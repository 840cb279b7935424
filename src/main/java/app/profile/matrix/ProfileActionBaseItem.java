/*
 * Keeps each part of a profile action row in plain fields, and bind applies them to a
 * ProfileActionHolder whose views bindView found once per inflated row. Bind shows or hides each
 * part on every call, using GONE, and sets texts even when they are null, so a recycled row has
 * these states written again. A zero resource id means no icon, no accessory or no edit mark.
 * Order matters twice: the title colour is set before the icon tint reads it, and the switch
 * listener is detached before the checked state is restored.
 */
package app.profile.matrix;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;
import app.matrix.MatrixItem;
import io.valleria.app.R;
import io.valleria.app.features.home.AvatarRenderer;
import kotlin.jvm.functions.Function1;

/**
 * Action row of a profile: an icon (tinted when tintIcon), title, subtitle and the content on its
 * right; an accessory icon, or the accessory matrix item's avatar; an edit mark while editable; in
 * switch mode a switch instead. A destructive row shows in the failure colour. A tap hands the view
 * to the listener. Like the other bases of generated models with holder overloads, it extends the
 * raw BindableModel.
 */
public abstract class ProfileActionBaseItem extends BindableModel {
  private String title;
  private String subtitle;
  private String rightContent;
  private int iconRes;
  /**
   * Defaults to true: the icon takes the title's text colours unless this is turned off.
   */
  private boolean tintIcon = true;
  private int editableRes;
  private int accessoryRes;
  private MatrixItem accessoryMatrixItem;
  private AvatarRenderer avatarRenderer;
  /**
   * Defaults to true; when false, the row takes no taps and hides the edit mark.
   */
  private boolean editable = true;
  private boolean destructive;
  /**
   * A raw Function1, called with the row's View on a tap.
   */
  private Function1 listener;
  private boolean switchButtonMod;
  private boolean switchButtonChecked;
  private CompoundButton.OnCheckedChangeListener switchChangeListener;
  private boolean useRoundShape;

  public ProfileActionBaseItem() {
    super(R.layout.item_profile_action);
  }

  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  public String getSubtitle() { return subtitle; }
  public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
  public String getRightContent() { return rightContent; }
  public void setRightContent(String rightContent) { this.rightContent = rightContent; }
  public int getIconRes() { return iconRes; }
  public void setIconRes(int iconRes) { this.iconRes = iconRes; }
  public boolean getTintIcon() { return tintIcon; }
  public void setTintIcon(boolean tintIcon) { this.tintIcon = tintIcon; }
  public int getEditableRes() { return editableRes; }
  public void setEditableRes(int editableRes) { this.editableRes = editableRes; }
  public int getAccessoryRes() { return accessoryRes; }
  public void setAccessoryRes(int accessoryRes) { this.accessoryRes = accessoryRes; }
  public MatrixItem getAccessoryMatrixItem() { return accessoryMatrixItem; }
  public void setAccessoryMatrixItem(MatrixItem accessoryMatrixItem) { this.accessoryMatrixItem = accessoryMatrixItem; }
  public AvatarRenderer getAvatarRenderer() { return avatarRenderer; }
  public void setAvatarRenderer(AvatarRenderer avatarRenderer) { this.avatarRenderer = avatarRenderer; }
  public boolean getEditable() { return editable; }
  public void setEditable(boolean editable) { this.editable = editable; }
  public boolean getDestructive() { return destructive; }
  public void setDestructive(boolean destructive) { this.destructive = destructive; }
  public Function1 getListener() { return listener; }
  public void setListener(Function1 listener) { this.listener = listener; }
  public boolean getSwitchButtonMod() { return switchButtonMod; }
  public void setSwitchButtonMod(boolean switchButtonMod) { this.switchButtonMod = switchButtonMod; }
  public boolean getSwitchButtonChecked() { return switchButtonChecked; }
  public void setSwitchButtonChecked(boolean switchButtonChecked) { this.switchButtonChecked = switchButtonChecked; }
  public CompoundButton.OnCheckedChangeListener getSwitchChangeListener() { return switchChangeListener; }
  public void setSwitchChangeListener(CompoundButton.OnCheckedChangeListener listener) { this.switchChangeListener = listener; }
  public boolean getUseRoundShape() { return useRoundShape; }
  public void setUseRoundShape(boolean useRoundShape) { this.useRoundShape = useRoundShape; }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    ProfileActionHolder h = (ProfileActionHolder) holder;
    h.titleView.setText(title);
    if (destructive) {
      // The failure colour is looked up through the title view's context.
      h.titleView.setTextColor(ContextCompat.getColor(h.titleView.getContext(), R.color.text_failure));
    } else {
      // Restores the colours bindView saved, so a row that was destructive before recycling gets
      // its normal title colour back.
      h.titleView.setTextColor(h.titleColors);
    }
    show(h.subtitleView, subtitle != null);
    h.subtitleView.setText(subtitle);
    show(h.rightContentView, rightContent != null);
    h.rightContentView.setText(rightContent);
    show(h.iconView, iconRes != 0);
    if (iconRes != 0) {
      h.iconView.setImageResource(iconRes);
    }
    // Reads the title's colours after they were set above, so in a destructive row the icon is
    // tinted the failure colour too; null removes any tint.
    h.iconView.setImageTintList(tintIcon ? h.titleView.getTextColors() : null);
    // An accessory matrix item wins over accessoryRes, but only when a renderer is set. Without
    // one the row falls back to accessoryRes, and a zero id hides the accessory.
    if (accessoryMatrixItem != null && avatarRenderer != null) {
      show(h.accessoryView, true);
      avatarRenderer.render(accessoryMatrixItem, h.accessoryView, null);
    } else {
      show(h.accessoryView, accessoryRes != 0);
      if (accessoryRes != 0) {
        h.accessoryView.setImageResource(accessoryRes);
      }
    }
    // Needs all three: editable, a non-zero editableRes and no switch mode; in switch mode the
    // switch takes this place.
    show(h.editableView, editable && editableRes != 0 && !switchButtonMod);
    // The image is set whenever the id is non-zero, even while the view stays hidden.
    if (editableRes != 0) {
      h.editableView.setImageResource(editableRes);
    }
    show(h.switchView, switchButtonMod);
    // Clearing the listener first keeps setChecked from reporting to any listener, so restoring
    // the state of a recycled row fires nothing; the new listener is attached only afterwards.
    h.switchView.setOnCheckedChangeListener(null);
    h.switchView.setChecked(switchButtonChecked);
    h.switchView.setOnCheckedChangeListener(switchChangeListener);
    // Example: editable true with a listener set gives a handler that passes the view; editable
    // false or no listener gives null.
    h.getView().setOnClickListener(editable && listener != null ? v -> listener.invoke(v) : null);
    // Needed because setting a null click listener leaves the view clickable from an earlier bind,
    // while setting a non-null one already makes it clickable.
    h.getView().setClickable(editable && listener != null);
  }

  /**
   * Uses GONE rather than INVISIBLE, so hidden parts take no space in the layout.
   */
  private static void show(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public static class ProfileActionHolder extends EpoxyHolder {
    ImageView iconView;
    TextView titleView;
    TextView subtitleView;
    TextView rightContentView;
    ImageView accessoryView;
    ImageView editableView;
    Switch switchView;
    android.content.res.ColorStateList titleColors;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      iconView = itemView.findViewById(R.id.profileActionItemIcon);
      titleView = itemView.findViewById(R.id.profileActionItemTitle);
      // Saved right after lookup, before any bind changes the colour, so it holds the layout's own
      // title colours for rows that are not destructive.
      titleColors = titleView.getTextColors();
      subtitleView = itemView.findViewById(R.id.profileActionItemSubtitle);
      rightContentView = itemView.findViewById(R.id.profileActionItemRightContent);
      accessoryView = itemView.findViewById(R.id.profileActionItemAccessory);
      editableView = itemView.findViewById(R.id.profileActionItemEditable);
      switchView = itemView.findViewById(R.id.profileActionItemSwitch);
    }
  }
}
