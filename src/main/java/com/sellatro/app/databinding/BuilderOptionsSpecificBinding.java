/*
 * Binds the builder_options_specific layout, whose root view is itself the ChipGroup exposed as
 * chipGroupValues. Because the only view is the root, bind does no ID lookup; it checks for null
 * and casts.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellatro.app.R;
import com.google.android.material.chip.ChipGroup;

public final class BuilderOptionsSpecificBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroupValues;

  private BuilderOptionsSpecificBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup chipGroupValues) {
    this.rootView = rootView;
    this.chipGroupValues = chipGroupValues;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BuilderOptionsSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuilderOptionsSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.builder_options_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuilderOptionsSpecificBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ChipGroup chipGroupValues = (ChipGroup) rootView;

    return new BuilderOptionsSpecificBinding((ChipGroup) rootView, chipGroupValues);
  }
}
