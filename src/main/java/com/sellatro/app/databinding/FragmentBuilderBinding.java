/*
 * Binds the fragment_builder layout, whose root must be a ScrollView, to fourteen required child
 * views: five ChipGroups, five FrameLayouts, one LinearLayout and three TextViews. inflate creates
 * the hierarchy and hands it to bind. bind looks up every ID in turn and builds the instance only
 * when all fourteen are present; otherwise it throws with the name of the first absent one. Every
 * field is final, so the references stay fixed for the life of the object.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellatro.app.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentBuilderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChipGroup chipGroupDomMode;

  @NonNull
  public final ChipGroup chipGroupDowMode;

  @NonNull
  public final ChipGroup chipGroupHourMode;

  @NonNull
  public final ChipGroup chipGroupMinuteMode;

  @NonNull
  public final ChipGroup chipGroupMonthMode;

  @NonNull
  public final FrameLayout domOptionsContainer;

  @NonNull
  public final FrameLayout dowOptionsContainer;

  @NonNull
  public final FrameLayout hourOptionsContainer;

  @NonNull
  public final FrameLayout minuteOptionsContainer;

  @NonNull
  public final FrameLayout monthOptionsContainer;

  @NonNull
  public final LinearLayout nextRunsContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvNextRunsHeader;

  private FragmentBuilderBinding(@NonNull ScrollView rootView,
      @NonNull ChipGroup chipGroupDomMode, @NonNull ChipGroup chipGroupDowMode,
      @NonNull ChipGroup chipGroupHourMode, @NonNull ChipGroup chipGroupMinuteMode,
      @NonNull ChipGroup chipGroupMonthMode, @NonNull FrameLayout domOptionsContainer,
      @NonNull FrameLayout dowOptionsContainer, @NonNull FrameLayout hourOptionsContainer,
      @NonNull FrameLayout minuteOptionsContainer, @NonNull FrameLayout monthOptionsContainer,
      @NonNull LinearLayout nextRunsContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvExpression, @NonNull TextView tvNextRunsHeader) {
    this.rootView = rootView;
    this.chipGroupDomMode = chipGroupDomMode;
    this.chipGroupDowMode = chipGroupDowMode;
    this.chipGroupHourMode = chipGroupHourMode;
    this.chipGroupMinuteMode = chipGroupMinuteMode;
    this.chipGroupMonthMode = chipGroupMonthMode;
    this.domOptionsContainer = domOptionsContainer;
    this.dowOptionsContainer = dowOptionsContainer;
    this.hourOptionsContainer = hourOptionsContainer;
    this.minuteOptionsContainer = minuteOptionsContainer;
    this.monthOptionsContainer = monthOptionsContainer;
    this.nextRunsContainer = nextRunsContainer;
    this.tvDescription = tvDescription;
    this.tvExpression = tvExpression;
    this.tvNextRunsHeader = tvNextRunsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens in one place only: the addView call below,
    // and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    missingId: {
      // Lookups run in a fixed sequence: chip groups first, then the option containers, then the
      // remaining views. With both hourOptionsContainer and tvExpression absent, the block stops
      // at hourOptionsContainer and id keeps R.id.hourOptionsContainer for the message.
      id = R.id.chipGroupDomMode;
      ChipGroup chipGroupDomMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDomMode == null) {
        break missingId;
      }

      id = R.id.chipGroupDowMode;
      ChipGroup chipGroupDowMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDowMode == null) {
        break missingId;
      }

      id = R.id.chipGroupHourMode;
      ChipGroup chipGroupHourMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHourMode == null) {
        break missingId;
      }

      id = R.id.chipGroupMinuteMode;
      ChipGroup chipGroupMinuteMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMinuteMode == null) {
        break missingId;
      }

      id = R.id.chipGroupMonthMode;
      ChipGroup chipGroupMonthMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMonthMode == null) {
        break missingId;
      }

      // Reaching this point means all five chip groups were found; the container lookups follow
      // the same per-ID pattern.
      id = R.id.domOptionsContainer;
      FrameLayout domOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (domOptionsContainer == null) {
        break missingId;
      }

      id = R.id.dowOptionsContainer;
      FrameLayout dowOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dowOptionsContainer == null) {
        break missingId;
      }

      id = R.id.hourOptionsContainer;
      FrameLayout hourOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourOptionsContainer == null) {
        break missingId;
      }

      id = R.id.minuteOptionsContainer;
      FrameLayout minuteOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteOptionsContainer == null) {
        break missingId;
      }

      id = R.id.monthOptionsContainer;
      FrameLayout monthOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthOptionsContainer == null) {
        break missingId;
      }

      // nextRunsContainer and the three TextViews are checked last, so a missing chip group or
      // container is reported ahead of them.
      id = R.id.nextRunsContainer;
      LinearLayout nextRunsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextRunsContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tvNextRunsHeader;
      TextView tvNextRunsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRunsHeader == null) {
        break missingId;
      }

      // All fourteen checks passed; the root cast throws ClassCastException if the layout's top
      // view is not a ScrollView.
      return new FragmentBuilderBinding((ScrollView) rootView, chipGroupDomMode, chipGroupDowMode,
          chipGroupHourMode, chipGroupMinuteMode, chipGroupMonthMode, domOptionsContainer,
          dowOptionsContainer, hourOptionsContainer, minuteOptionsContainer, monthOptionsContainer,
          nextRunsContainer, tvDescription, tvExpression, tvNextRunsHeader);
    }
    // getResourceName converts the saved integer into a readable resource name, so the message
    // points straight at the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
