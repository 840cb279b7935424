package app.profile.matrix;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;
import app.matrix.MatrixItem;
import io.valleria.app.R;
import io.valleria.app.features.home.AvatarRenderer;

/**
 * Head row of a profile: the matrix item's avatar, best name and id, with the AI label. Like the
 * other bases of generated models with holder overloads, it extends the raw BindableModel.
 */
public abstract class BaseProfileHeadMatrixItemModel extends BindableModel {
  private AvatarRenderer avatarRenderer;
  private MatrixItem matrixItem;
  private boolean izAi;

  public BaseProfileHeadMatrixItemModel() {
    super(R.layout.item_profile_matrix_row);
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

  public boolean getIzAi() {
    return izAi;
  }

  public void setIzAi(boolean izAi) {
    this.izAi = izAi;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    if (matrixItem != null) {
      ((ProfileHeadMatrixItemHolder) holder).bindMatrixItem(matrixItem, avatarRenderer, izAi, null);
    }
  }

  public static class ProfileHeadMatrixItemHolder extends ProfileMatrixRowModel.ProfileMatrixItemWithPresenceHolder {
  }
}
