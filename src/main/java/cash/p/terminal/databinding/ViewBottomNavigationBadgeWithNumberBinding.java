/*
 * Inflates or wraps the view_bottom_navigation_badge_with_number layout and exposes its
 * FrameLayout root and the badgeNumber TextView. inflate builds the view tree and hands it to
 * bind. bind searches the tree for the TextView by id and builds the binding only if it is found.
 * Otherwise bind throws a NullPointerException naming the missing id.
 */
package cash.p.terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cash.p.terminal.R;

public final class ViewBottomNavigationBadgeWithNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeNumber;

  private ViewBottomNavigationBadgeWithNumberBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badgeNumber) {
    this.rootView = rootView;
    this.badgeNumber = badgeNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBadgeWithNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBadgeWithNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_navigation_badge_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBadgeWithNumberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and jumps to the error path, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.badgeNumber;
      TextView badgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (badgeNumber == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ViewBottomNavigationBadgeWithNumberBinding((FrameLayout) rootView, badgeNumber);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
