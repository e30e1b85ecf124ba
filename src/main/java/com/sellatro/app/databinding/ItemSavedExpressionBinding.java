/*
 * Ties one saved-expression row layout to typed handles: a LinearLayout root, three TextViews for
 * name, expression and description, and a copy button and a delete button. inflate builds the
 * layout and hands its root to bind. bind finds the five children by id in a fixed order and stops
 * at the first one that is absent. Whoever shows the row fills the texts and puts click listeners
 * on the two buttons.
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
import com.google.android.material.button.MaterialButton;

/**
 * Handles for the texts and the two buttons of one row of R.layout.item_saved_expression.
 */
public final class ItemSavedExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvName;

  private ItemSavedExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnDelete,
      @NonNull TextView tvDescription, @NonNull TextView tvExpression, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.tvDescription = tvDescription;
    this.tvExpression = tvExpression;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The row is added by hand afterwards, so root
    // stays the row and not parent. A null parent with attachToParent true fails here.
    View root = inflater.inflate(R.layout.item_saved_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedExpressionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCopy, btnDelete, tvDescription, tvExpression, tvName. When several are
    // absent, the exception names the first in that order, so a layout lacking both buttons
    // reports btnCopy.
    missingId: {
      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSavedExpressionBinding((LinearLayout) rootView, btnCopy, btnDelete,
          tvDescription, tvExpression, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
