/*
 * Binds the builder_options_step layout, rooted at a TextInputLayout with one required
 * TextInputEditText, etStepInterval. inflate creates the tree and hands it to bind, which returns
 * an instance only if that child is found and otherwise throws with its resource name.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellatro.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BuilderOptionsStepBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etStepInterval;

  private BuilderOptionsStepBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etStepInterval) {
    this.rootView = rootView;
    this.etStepInterval = etStepInterval;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuilderOptionsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuilderOptionsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the only place the root is attached is the addView
    // call below, guarded by attachToParent.
    View root = inflater.inflate(R.layout.builder_options_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuilderOptionsStepBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    missingId: {
      // With only one lookup, the exception, whenever it is thrown, names etStepInterval.
      id = R.id.etStepInterval;
      TextInputEditText etStepInterval = ViewBindings.findChildViewById(rootView, id);
      if (etStepInterval == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TextInputLayout; any other root type throws
      // ClassCastException.
      return new BuilderOptionsStepBinding((TextInputLayout) rootView, etStepInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
