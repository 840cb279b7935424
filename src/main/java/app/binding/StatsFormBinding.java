/*
 * Collects typed references to every view the statistics form layout needs, so screen code can
 * reach them through fields instead of searching the tree. inflate builds the tree from
 * AppResourceIds.statsForm, optionally attaches it, and delegates to bind. bind walks a fixed list
 * of view ids in order and casts each match to its expected widget type. It stops at the first id
 * with no match and turns it into a NullPointerException that carries the resource name. Only when
 * every lookup succeeds does it call the constructor, which stores the views in public final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.platform.StateView;
import io.miniapp.core.openplatform.miniapp.ui.views.RoundCornerConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only the view references set in the constructor; it registers no listeners and keeps no
 * other state.
 */
public final class StatsFormBinding
    implements ViewBinding {
  /**
   * The root of the bound tree, which bind obtains by casting the view it was given rather than by
   * an id lookup; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final Button backButton;

  public final ConstraintLayout contentLayout;

  /**
   * bind checks this type only by cast, so a layout that gives this id a view of another class
   * fails with ClassCastException rather than with the missing-view exception.
   */
  public final StateView stateView;

  public final RoundCornerConstraintLayout cardLayout;

  public final TextView titleText;

  public final ConstraintLayout headerLayout;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView totalText;

  public final ImageView iconImage;

  public final TextView labelText;

  public final FrameLayout chartContainer;

  /**
   * Typed as MaterialButton, unlike backButton, confirmButton and cancelButton, which are plain
   * Button fields.
   */
  public final MaterialButton actionButton;

  public final TextView valueText;

  public final ConstraintLayout footerLayout;

  public final TextView percentText;

  public final TextView noteText;

  /**
   * inputField and inputLayout are looked up separately by their own ids; the binding does not
   * derive one from the other.
   */
  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView countText;

  public final TextView rateText;

  public final ImageView logoImage;

  public final TextView infoText;

  public final TextView detailText;

  /**
   * The pie chart is its own lookup, independent of chartContainer; the binding does not check
   * that one sits inside the other.
   */
  public final PieChart pieChart;

  public final TextView legendText;

  public final TextView highText;

  public final TextView lowText;

  public final TextView closeText;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout summaryLayout;

  public final RoundCornerConstraintLayout panelLayout;

  /**
   * A ConstraintLayout Group is still a View with its own id, so it is found and null-checked the
   * same way as the visible widgets.
   */
  public final Group detailGroup;

  /**
   * Typed as the AndroidX NestedScrollView, distinct from the HorizontalScrollView held in
   * tableScroll.
   */
  public final NestedScrollView scrollView;

  public final ConstraintLayout bodyLayout;

  public final ImageView bannerImage;

  public final TextView bannerText;

  public final TableLayout tableLayout;

  public final HorizontalScrollView tableScroll;

  /**
   * The seven cell text views are separate fields; bind fetches them in order from one through
   * seven, and the constructor takes them in the same order.
   */
  public final TextView cellOneText;

  public final TextView cellTwoText;

  public final TextView cellThreeText;

  public final TextView cellFourText;

  public final TextView cellFiveText;

  public final TextView cellSixText;

  public final TextView cellSevenText;

  /**
   * One of three RoundCornerConstraintLayout fields, along with cardLayout and panelLayout; each
   * has its own id and lookup.
   */
  public final RoundCornerConstraintLayout roundedPanel;

  public final Button confirmButton;

  public final TextView hintText;

  public final TextView footerNoteText;

  public final Button cancelButton;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them still
   * compiles but routes the wrong view to a field. The order here must match both the field list
   * and the call at the end of bind. No argument is checked for null, so only instances from bind
   * are sure to be complete.
   */
  public StatsFormBinding(
      ConstraintLayout rootLayout,
      Button backButton,
      ConstraintLayout contentLayout,
      StateView stateView,
      RoundCornerConstraintLayout cardLayout,
      TextView titleText,
      ConstraintLayout headerLayout,
      TextView subtitleText,
      TextView amountText,
      TextView totalText,
      ImageView iconImage,
      TextView labelText,
      FrameLayout chartContainer,
      MaterialButton actionButton,
      TextView valueText,
      ConstraintLayout footerLayout,
      TextView percentText,
      TextView noteText,
      TextInputEditText inputField,
      TextInputLayout inputLayout,
      TextView statusText,
      TextView dateText,
      TextView countText,
      TextView rateText,
      ImageView logoImage,
      TextView infoText,
      TextView detailText,
      PieChart pieChart,
      TextView legendText,
      TextView highText,
      TextView lowText,
      TextView closeText,
      MaterialButton secondaryButton,
      ConstraintLayout summaryLayout,
      RoundCornerConstraintLayout panelLayout,
      Group detailGroup,
      NestedScrollView scrollView,
      ConstraintLayout bodyLayout,
      ImageView bannerImage,
      TextView bannerText,
      TableLayout tableLayout,
      HorizontalScrollView tableScroll,
      TextView cellOneText,
      TextView cellTwoText,
      TextView cellThreeText,
      TextView cellFourText,
      TextView cellFiveText,
      TextView cellSixText,
      TextView cellSevenText,
      RoundCornerConstraintLayout roundedPanel,
      Button confirmButton,
      TextView hintText,
      TextView footerNoteText,
      Button cancelButton) {
    // Each field is assigned exactly once here and is final, so a binding cannot later point at a
    // different view.
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.stateView = stateView;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.chartContainer = chartContainer;
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.footerLayout = footerLayout;
    this.percentText = percentText;
    this.noteText = noteText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.statusText = statusText;
    this.dateText = dateText;
    this.countText = countText;
    this.rateText = rateText;
    this.logoImage = logoImage;
    this.infoText = infoText;
    this.detailText = detailText;
    this.pieChart = pieChart;
    this.legendText = legendText;
    this.highText = highText;
    this.lowText = lowText;
    this.closeText = closeText;
    this.secondaryButton = secondaryButton;
    this.summaryLayout = summaryLayout;
    this.panelLayout = panelLayout;
    this.detailGroup = detailGroup;
    this.scrollView = scrollView;
    this.bodyLayout = bodyLayout;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.tableLayout = tableLayout;
    this.tableScroll = tableScroll;
    this.cellOneText = cellOneText;
    this.cellTwoText = cellTwoText;
    this.cellThreeText = cellThreeText;
    this.cellFourText = cellFourText;
    this.cellFiveText = cellFiveText;
    this.cellSixText = cellSixText;
    this.cellSevenText = cellSevenText;
    this.roundedPanel = roundedPanel;
    this.confirmButton = confirmButton;
    this.hintText = hintText;
    this.footerNoteText = footerNoteText;
    this.cancelButton = cancelButton;
  }

  /**
   * Returns the same object as rootLayout, which is the view originally passed to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   * With false, parent may be null, and the caller must add the returned root to a hierarchy
   * itself.
   */
  public static StatsFormBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the view unattached, so the single addView below is the only attach and
    // cannot happen twice.
    View root = layoutInflater.inflate(AppResourceIds.statsForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * view_ must be the root of the statistics form tree: the lookups search its descendants, and
   * the final step casts view_ itself to ConstraintLayout.
   */
  public static StatsFormBinding bind(View view_) {
    // Holds the id of the current lookup; it is declared outside the labeled block so the code
    // after the block can still read it.
    int id;

    // A break from any check skips the return below and lands on the exception code, so reaching
    // the return means every lookup found a view.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if both the pie chart
      // and cancel button ids are absent, the pie chart lookup breaks first, so the message names
      // its resource and the cancel button is never searched.
      id = ViewIds.statsBackButton;
      Button backButton = (Button) ViewBindings.findChildViewById(view_, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.statsContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.statsStateView;
      // The cast runs right after the lookup and before the null check; Java allows casting null,
      // so a missing view still reaches the null check instead of failing here.
      StateView stateView = (StateView) ViewBindings.findChildViewById(view_, id);
      if (stateView == null) {
        break missingId;
      }

      id = ViewIds.statsCardLayout;
      RoundCornerConstraintLayout cardLayout = (RoundCornerConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.statsTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.statsHeaderLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.statsSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.statsAmountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.statsTotalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (totalText == null) {
        break missingId;
      }

      id = ViewIds.statsIconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.statsLabelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.statsChartContainer;
      FrameLayout chartContainer = (FrameLayout) ViewBindings.findChildViewById(view_, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = ViewIds.statsActionButton;
      // MaterialButton is cast directly, so a plain Button under this id would fail the cast even
      // though backButton and confirmButton accept Button.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view_, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.statsValueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.statsFooterLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.statsPercentText;
      TextView percentText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (percentText == null) {
        break missingId;
      }

      id = ViewIds.statsNoteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.statsInputField;
      // The edit field must be a TextInputEditText; a plain EditText under this id fails the cast.
      TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view_, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.statsInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view_, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.statsStatusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.statsDateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.statsCountText;
      TextView countText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.statsRateText;
      TextView rateText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (rateText == null) {
        break missingId;
      }

      id = ViewIds.statsLogoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.statsInfoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (infoText == null) {
        break missingId;
      }

      id = ViewIds.statsDetailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.statsPieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view_, id);
      if (pieChart == null) {
        break missingId;
      }

      id = ViewIds.statsLegendText;
      TextView legendText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (legendText == null) {
        break missingId;
      }

      id = ViewIds.statsHighText;
      TextView highText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (highText == null) {
        break missingId;
      }

      id = ViewIds.statsLowText;
      TextView lowText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (lowText == null) {
        break missingId;
      }

      id = ViewIds.statsCloseText;
      TextView closeText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (closeText == null) {
        break missingId;
      }

      id = ViewIds.statsSecondaryButton;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view_, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.statsSummaryLayout;
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = ViewIds.statsPanelLayout;
      RoundCornerConstraintLayout panelLayout = (RoundCornerConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = ViewIds.statsDetailGroup;
      Group detailGroup = (Group) ViewBindings.findChildViewById(view_, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = ViewIds.statsScrollView;
      // Each search starts again from view_, so the lookup order here need not follow the nesting
      // of the layout; it only decides which missing id is reported first.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view_, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.statsBodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ViewIds.statsBannerImage;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.statsBannerText;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (bannerText == null) {
        break missingId;
      }

      id = ViewIds.statsTableLayout;
      TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view_, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = ViewIds.statsTableScroll;
      HorizontalScrollView tableScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view_, id);
      if (tableScroll == null) {
        break missingId;
      }

      id = ViewIds.statsCellOneText;
      TextView cellOneText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellOneText == null) {
        break missingId;
      }

      id = ViewIds.statsCellTwoText;
      TextView cellTwoText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellTwoText == null) {
        break missingId;
      }

      id = ViewIds.statsCellThreeText;
      TextView cellThreeText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellThreeText == null) {
        break missingId;
      }

      id = ViewIds.statsCellFourText;
      TextView cellFourText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellFourText == null) {
        break missingId;
      }

      id = ViewIds.statsCellFiveText;
      TextView cellFiveText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellFiveText == null) {
        break missingId;
      }

      id = ViewIds.statsCellSixText;
      TextView cellSixText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellSixText == null) {
        break missingId;
      }

      id = ViewIds.statsCellSevenText;
      TextView cellSevenText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (cellSevenText == null) {
        break missingId;
      }

      // roundedPanel is the last layout looked up; the remaining lookups are two buttons and two
      // text views, and cancelButton is checked last.
      id = ViewIds.statsRoundedPanel;
      RoundCornerConstraintLayout roundedPanel = (RoundCornerConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (roundedPanel == null) {
        break missingId;
      }

      id = ViewIds.statsConfirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(view_, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.statsHintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.statsFooterNoteText;
      TextView footerNoteText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (footerNoteText == null) {
        break missingId;
      }

      id = ViewIds.statsCancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(view_, id);
      if (cancelButton == null) {
        break missingId;
      }

      // view_ is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException rather than the missing-view message. Arguments
      // follow the constructor's parameter order exactly.
      return new StatsFormBinding((ConstraintLayout) view_, backButton, contentLayout, stateView, cardLayout, titleText, headerLayout, subtitleText, amountText, totalText, iconImage, labelText, chartContainer, actionButton, valueText, footerLayout, percentText, noteText, inputField, inputLayout, statusText, dateText, countText, rateText, logoImage, infoText, detailText, pieChart, legendText, highText, lowText, closeText, secondaryButton, summaryLayout, panelLayout, detailGroup, scrollView, bodyLayout, bannerImage, bannerText, tableLayout, tableScroll, cellOneText, cellTwoText, cellThreeText, cellFourText, cellFiveText, cellSixText, cellSevenText, roundedPanel, confirmButton, hintText, footerNoteText, cancelButton);
    }

    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message is readable. An id unknown to these resources makes this
    // call throw Resources.NotFoundException instead.
    String missingId = view_.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch it can tell it
    // apart from the ClassCastException a wrong view type produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
