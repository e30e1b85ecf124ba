/*
 * Binds the builder_options_range layout, a LinearLayout root holding two required
 * TextInputEditText fields, etRangeFrom and etRangeTo. inflate builds the view tree and passes it
 * to bind, which resolves both IDs and throws if either is absent, so every instance holds both
 * fields.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellatro.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class BuilderOptionsRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etRangeFrom;

  @NonNull
  public final TextInputEditText etRangeTo;

  private BuilderOptionsRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etRangeFrom, @NonNull TextInputEditText etRangeTo) {
    this.rootView = rootView;
    this.etRangeFrom = etRangeFrom;
    this.etRangeTo = etRangeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuilderOptionsRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuilderOptionsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout parameters;
    // when attachToParent is true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.builder_options_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuilderOptionsRangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    missingId: {
      // etRangeFrom is checked before etRangeTo, so when both are missing the error names
      // etRangeFrom.
      id = R.id.etRangeFrom;
      TextInputEditText etRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (etRangeFrom == null) {
        break missingId;
      }

      id = R.id.etRangeTo;
      TextInputEditText etRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (etRangeTo == null) {
        break missingId;
      }

      // Reached only with both fields found; the cast succeeds only if the layout root is a
      // LinearLayout.
      return new BuilderOptionsRangeBinding((LinearLayout) rootView, etRangeFrom, etRangeTo);
    }
    // id still holds whichever of the two constants failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
