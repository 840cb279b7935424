/*
 * Chainable setter contract for the profile action row, with each method returning the builder.
 * ProfileActionItem implements it with covariant returns and adds Epoxy's other id overloads,
 * layout and visibility methods.
 */
package app.profile.matrix;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public interface ProfileActionItemBuilder {
    ProfileActionItemBuilder id(CharSequence id);

    ProfileActionItemBuilder title(String title);

    ProfileActionItemBuilder subtitle(String subtitle);

    ProfileActionItemBuilder rightContent(String rightContent);

    ProfileActionItemBuilder iconRes(int iconRes);

    ProfileActionItemBuilder tintIcon(boolean tintIcon);

    ProfileActionItemBuilder editableRes(int editableRes);

    ProfileActionItemBuilder accessoryRes(int accessoryRes);

    ProfileActionItemBuilder accessoryMatrixItem(MatrixItem accessoryMatrixItem);

    ProfileActionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileActionItemBuilder editable(boolean editable);

    ProfileActionItemBuilder destructive(boolean destructive);

    /**
     * Takes a raw Function1, so the argument and result types are not checked at compile time.
     */
    ProfileActionItemBuilder listener(Function1 listener);

    ProfileActionItemBuilder switchButtonMod(boolean switchButtonMod);

    ProfileActionItemBuilder switchButtonChecked(boolean switchButtonChecked);

    /**
     * Switch toggles are reported through the platform's CompoundButton callback rather than a
     * Kotlin function.
     */
    ProfileActionItemBuilder switchChangeListener(
        CompoundButton.OnCheckedChangeListener switchChangeListener);

    ProfileActionItemBuilder useRoundShape(boolean useRoundShape);
}
