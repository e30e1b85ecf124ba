/*
 * Ties one cheat-sheet row layout, a LinearLayout root with two TextViews for an expression and
 * its meaning, to typed fields. inflate creates the layout and passes its root to bind. bind looks
 * up each child by id and throws as soon as one is absent. Callers then set text through
 * tvExpression and tvDescription and put listeners on getRoot.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellatro.app.R;

/**
 * Handles for the expression and meaning of one row of R.layout.item_cheatsheet.
 */
public final class ItemCheatsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpression;

  private ItemCheatsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvExpression) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheatsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheatsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, then added by hand. That way root is the row
    // itself rather than parent, which is what bind needs. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_cheatsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheatsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labelled block therefore
    // leaves id naming the first missing view, for the message below.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemCheatsheetBinding((LinearLayout) rootView, tvDescription, tvExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
