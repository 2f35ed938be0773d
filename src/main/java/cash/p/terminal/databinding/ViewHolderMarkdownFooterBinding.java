/*
 * Binds the view_holder_markdown_footer layout: a LinearLayout root holding an h1 TextView and a
 * headingBottomBorder view. bind looks up h1 first, then headingBottomBorder, and stops at the
 * first one missing. If both are absent, the NullPointerException names only h1. The field names
 * and lookup ids match those of ViewHolderMarkdownH1Binding; only the inflated layout resource
 * differs.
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

public final class ViewHolderMarkdownFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h1;

  @NonNull
  public final View headingBottomBorder;

  private ViewHolderMarkdownFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView h1,
      @NonNull View headingBottomBorder) {
    this.rootView = rootView;
    this.h1 = h1;
    this.headingBottomBorder = headingBottomBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_markdown_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownFooterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.h1;
      TextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If h1 is found but headingBottomBorder is not, id
      // holds R.id.headingBottomBorder when the break fires, and that name ends up in the message.
      id = R.id.headingBottomBorder;
      View headingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (headingBottomBorder == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new ViewHolderMarkdownFooterBinding((LinearLayout) rootView, h1, headingBottomBorder);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
