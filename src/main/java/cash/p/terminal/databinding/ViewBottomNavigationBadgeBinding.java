/*
 * Wraps the FrameLayout root of the view_bottom_navigation_badge layout so callers can reach it
 * through the ViewBinding interface. Both inflate overloads end in bind, which only checks for
 * null and casts the root. The layout exposes no child views, so the binding holds nothing but its
 * root.
 */
package cash.p.terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cash.p.terminal.R;

public final class ViewBottomNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewBottomNavigationBadgeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps getRoot from ever returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ViewBottomNavigationBadgeBinding((FrameLayout) rootView);
  }
}
