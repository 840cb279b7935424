/*
 * Binds a scrollable wizard screen: title, subtitle and description texts, a primary and a
 * secondary wizard button, each paired with a round-corner card, and a divider. inflate optionally
 * adds the ScrollView root to the parent and hands it to bind. bind looks up the eight children by
 * ID in declaration order. It either returns a complete binding or throws with the name of the
 * first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.features.spaces.create.WizardButtonView;
import io.valleria.core.views.RoundCornerFrameLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class WizardScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each button and its card are bound by separate IDs from the root, so bind does not check that
   * a button lies inside its card.
   */
  @NonNull
  public final WizardButtonView wizardBtnPrimary;

  @NonNull
  public final RoundCornerFrameLayout wizardCardPrimary;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final WizardButtonView wizardBtnSecondary;

  @NonNull
  public final RoundCornerFrameLayout wizardCardSecondary;

  /**
   * Both button/card pairs share their types, so swapping the primary and secondary arguments
   * compiles and silently exchanges them.
   */
  public WizardScrollBinding(@NonNull ScrollView rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull WizardButtonView wizardBtnPrimary,
      @NonNull RoundCornerFrameLayout wizardCardPrimary, @NonNull View vDivider,
      @NonNull WizardButtonView wizardBtnSecondary,
      @NonNull RoundCornerFrameLayout wizardCardSecondary) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.wizardBtnPrimary = wizardBtnPrimary;
    this.wizardCardPrimary = wizardCardPrimary;
    this.vDivider = vDivider;
    this.wizardBtnSecondary = wizardBtnSecondary;
    this.wizardCardSecondary = wizardCardSecondary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardScrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflation only borrows the parent's layout params; addView then
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(AppResourceIds.wizardScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.wizardBtnPrimary;
      // The widget class is taken from the variable type, so a view of another class under this ID
      // throws ClassCastException here.
      WizardButtonView wizardBtnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (wizardBtnPrimary == null) {
        break missingId;
      }

      id = ViewIds.wizardCardPrimary;
      RoundCornerFrameLayout wizardCardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (wizardCardPrimary == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ViewIds.wizardBtnSecondary;
      WizardButtonView wizardBtnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (wizardBtnSecondary == null) {
        break missingId;
      }

      id = ViewIds.wizardCardSecondary;
      RoundCornerFrameLayout wizardCardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (wizardCardSecondary == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so missing children are reported before a
      // wrong root type.
      return new WizardScrollBinding((ScrollView) rootView, tvDescription, tvSubtitle, tvTitle,
          wizardBtnPrimary, wizardCardPrimary, vDivider, wizardBtnSecondary,
          wizardCardSecondary);
    }
    // For example, if wizardCardPrimary is absent, id still holds its value and the message
    // carries its resource name; vDivider and the later IDs are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
