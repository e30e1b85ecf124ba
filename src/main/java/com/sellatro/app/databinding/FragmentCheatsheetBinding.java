/*
 * Binds the fragment_cheatsheet layout, a LinearLayout root with a single required RecyclerView.
 * inflate creates the tree, optionally adds it to a parent and passes it to bind, which looks up
 * recyclerView and, if it is absent, throws an exception that names it.
 */
package com.sellatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellatro.app.R;

public final class FragmentCheatsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCheatsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheatsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheatsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters, but the root is attached only through addView below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cheatsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheatsheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    missingId: {
      // The single lookup means any missing-view failure here names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCheatsheetBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
