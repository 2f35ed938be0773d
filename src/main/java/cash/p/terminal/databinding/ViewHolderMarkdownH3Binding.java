/*
 * Binds the view_holder_markdown_h3 layout, exposing its LinearLayout root and one h3 TextView.
 * Unlike the h1 and h2 bindings, it has no headingBottomBorder field. bind therefore makes a
 * single lookup and either returns the binding or throws a NullPointerException naming the h3 id.
 */
package cash.p.terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cash.p.terminal.R;

public final class ViewHolderMarkdownH3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h3;

  private ViewHolderMarkdownH3Binding(@NonNull LinearLayout rootView, @NonNull TextView h3) {
    this.rootView = rootView;
    this.h3 = h3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownH3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownH3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; addView attaches the root only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_markdown_h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownH3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // With only one lookup, the error path can only ever report this id.
      id = R.id.h3;
      TextView h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after h3 was
      // found.
      return new ViewHolderMarkdownH3Binding((LinearLayout) rootView, h3);
    }
    // The resource name of h3 is placed in the exception message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
