/*
 * Declares the chained setters a progress profile row offers. Each returns the builder, so calls
 * can chain, and ProfileMatrixItemWithProgress implements them.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProgressMatrixItemBuilder {

  ProgressMatrixItemBuilder editable(boolean editable);

  ProgressMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ProgressMatrixItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * The listener gets a MatrixItem or a subtype.
   */
  ProgressMatrixItemBuilder clickListener(Function1<? super MatrixItem, Unit> clickListener);

  ProgressMatrixItemBuilder id(CharSequence id);

  ProgressMatrixItemBuilder inProgress(boolean inProgress);
}
