/*
 * Binds the main activity layout to typed view fields. inflate loads the layout without attaching
 * it, optionally adds it to the parent, then hands the root to bind, which looks up each required
 * child by id and builds the holder. If any child is absent, bind throws instead. The root itself
 * is cast to CoordinatorLayout and exposed both as getRoot() and as coordinator.
 */
package cash.p.terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cash.p.terminal.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ComposeView pinLockComposeView;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ComposeView pinLockComposeView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.fragmentContainerView = fragmentContainerView;
    this.pinLockComposeView = pinLockComposeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterward keeps the return
    // value as the layout's own root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this labeled block with id still holding the last id looked
    // up, so the error names that view. For example, if fragmentContainerView is found but
    // pinLockComposeView is not, id is R.id.pinLockComposeView.
    missingId: {
      // The root view is itself the coordinator. A root of any other type throws
      // ClassCastException here rather than the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.pinLockComposeView;
      ComposeView pinLockComposeView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockComposeView == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, coordinator, fragmentContainerView,
          pinLockComposeView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
