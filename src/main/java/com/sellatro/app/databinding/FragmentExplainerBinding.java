/*
 * Binds the fragment_explainer layout, a ScrollView root, to six required views: a MaterialButton,
 * a MaterialCardView, a TextInputEditText, a LinearLayout and two TextViews. Both inflate
 * overloads route into bind. bind looks up each ID in a set order and either builds the instance
 * from all six or throws, naming the first view it could not find. The class only holds
 * references; it sets no listeners, text or visibility.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellatro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentExplainerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnExplain;

  @NonNull
  public final MaterialCardView cardResult;

  @NonNull
  public final TextInputEditText etExpression;

  @NonNull
  public final LinearLayout nextRunsContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  private FragmentExplainerBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnExplain, @NonNull MaterialCardView cardResult,
      @NonNull TextInputEditText etExpression, @NonNull LinearLayout nextRunsContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.cardResult = cardResult;
    this.etExpression = etExpression;
    this.nextRunsContainer = nextRunsContainer;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled only by attachToParent; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    missingId: {
      // Order matters for error reporting: if cardResult and tvError were both absent, the check
      // on cardResult stops the block first, so the message names cardResult.
      id = R.id.btnExplain;
      MaterialButton btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.cardResult;
      MaterialCardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.etExpression;
      TextInputEditText etExpression = ViewBindings.findChildViewById(rootView, id);
      if (etExpression == null) {
        break missingId;
      }

      id = R.id.nextRunsContainer;
      // This nextRunsContainer is found under this layout's root, separate from any view with the
      // same ID in another binding.
      LinearLayout nextRunsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextRunsContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Runs only after all six views are found; the cast throws ClassCastException if the root is
      // not a ScrollView.
      return new FragmentExplainerBinding((ScrollView) rootView, btnExplain, cardResult,
          etExpression, nextRunsContainer, tvDescription, tvError);
    }
    // id holds the constant whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
