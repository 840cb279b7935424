/*
 * Keeps the row's settings in plain fields, and bind applies them to a
 * ProfileMatrixItemWithPresenceHolder in a fixed order. First the shared bindMatrixItem sets the
 * avatar, name, id, AI label and tap. Then this class sets its own visibility and text for the id,
 * presence and caption, and the dimming. These later steps run after bindMatrixItem, so they
 * override whatever it set on the same views. Each of them writes both the shown and the hidden
 * state.
 */
package app.profile.matrix;

import android.view.View;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;
import app.matrix.MatrixItem;
import io.valleria.app.R;
import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.chat.api.session.crypto.model.UserVerificationLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import presence.UserPresence;

/**
 * Member row of a profile with presence: the matrix item's avatar, best name, id (when
 * showMemberDid), AI label, presence (when showPresence) and power level label as caption; an
 * ignored user shows dimmed. A tap hands the item to the click listener while the row is editable.
 * Like the other bases of generated models with holder overloads, it extends the raw BindableModel.
 */
public abstract class BaseProfileMatrixItemModel extends BindableModel {
  private AvatarRenderer avatarRenderer;
  private MatrixItem matrixItem;
  /**
   * Defaults to true, so a row hands taps to the click listener unless set otherwise.
   */
  private boolean editable = true;
  private UserVerificationLevel userVerificationLevel;
  private boolean izAi;
  private boolean ignoredUser;
  private boolean showMemberDid;
  private boolean showPresence;
  private UserPresence userPresence;
  private CharSequence powerLevelLabel;
  private Function1<? super MatrixItem, Unit> clickListener;

  public BaseProfileMatrixItemModel() {
    super(R.layout.item_profile_matrix_row);
  }

  public AvatarRenderer getAvatarRenderer() { return avatarRenderer; }
  public void setAvatarRenderer(AvatarRenderer avatarRenderer) { this.avatarRenderer = avatarRenderer; }
  public MatrixItem getMatrixItem() { return matrixItem; }
  public void setMatrixItem(MatrixItem matrixItem) { this.matrixItem = matrixItem; }
  public boolean getEditable() { return editable; }
  public void setEditable(boolean editable) { this.editable = editable; }
  public UserVerificationLevel getUserVerificationLevel() { return userVerificationLevel; }
  public void setUserVerificationLevel(UserVerificationLevel level) { this.userVerificationLevel = level; }
  public boolean getIzAi() { return izAi; }
  public void setIzAi(boolean izAi) { this.izAi = izAi; }
  public boolean getIgnoredUser() { return ignoredUser; }
  public void setIgnoredUser(boolean ignoredUser) { this.ignoredUser = ignoredUser; }
  public boolean getShowMemberDid() { return showMemberDid; }
  public void setShowMemberDid(boolean showMemberDid) { this.showMemberDid = showMemberDid; }
  public boolean getShowPresence() { return showPresence; }
  public void setShowPresence(boolean showPresence) { this.showPresence = showPresence; }
  public UserPresence getUserPresence() { return userPresence; }
  public void setUserPresence(UserPresence userPresence) { this.userPresence = userPresence; }
  public CharSequence getPowerLevelLabel() { return powerLevelLabel; }
  public void setPowerLevelLabel(CharSequence powerLevelLabel) { this.powerLevelLabel = powerLevelLabel; }
  public Function1<? super MatrixItem, Unit> getClickListener() { return clickListener; }
  public void setClickListener(Function1<? super MatrixItem, Unit> clickListener) { this.clickListener = clickListener; }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    // The holder must be a ProfileMatrixItemWithPresenceHolder or a subclass, else this cast
    // throws ClassCastException.
    ProfileMatrixRowModel.ProfileMatrixItemWithPresenceHolder row = (ProfileMatrixRowModel.ProfileMatrixItemWithPresenceHolder) holder;
    if (matrixItem != null) {
      // A row that is not editable passes null, which clears any earlier tap handler and makes the
      // row not clickable.
      row.bindMatrixItem(matrixItem, avatarRenderer, izAi, editable ? clickListener : null);
    }
    // Runs after bindMatrixItem, so showMemberDid decides whether the id shows, even when the best
    // name equals the id.
    row.getSubtitleView().setVisibility(showMemberDid ? View.VISIBLE : View.GONE);
    // Shown only when both hold: showPresence is true and a presence is set. With showPresence but
    // no presence, the view stays gone.
    row.getPresenceView().setVisibility(showPresence && userPresence != null ? View.VISIBLE : View.GONE);
    row.getPresenceView().setText(userPresence != null ? userPresence.getPresence() : null);
    // A null label hides the caption container; the next line then sets null text, which clears a
    // label left from an earlier bind.
    row.getCaptionContainer().setVisibility(powerLevelLabel != null ? View.VISIBLE : View.GONE);
    row.getCaptionView().setText(powerLevelLabel);
    // Reset to full opacity when the user is not ignored, since a recycled view may still carry
    // the 0.5 of an ignored user.
    row.getView().setAlpha(ignoredUser ? 0.5f : 1f);
  }
}
