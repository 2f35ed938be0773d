/*
 * Binds the view_holder_markdown_h1 layout to typed references: the LinearLayout root, the h1
 * TextView and the headingBottomBorder view. Both inflate overloads delegate to bind. bind
 * resolves the two children in a fixed order and constructs the binding only when both exist. A
 * failed lookup ends in a NullPointerException that carries the resource name of the first missing
 * child.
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

public final class ViewHolderMarkdownH1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h1;

  @NonNull
  public final View headingBottomBorder;

  private ViewHolderMarkdownH1Binding(@NonNull LinearLayout rootView, @NonNull TextView h1,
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
  public static ViewHolderMarkdownH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView does the attaching, so a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.view_holder_markdown_h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownH1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // h1 is checked before headingBottomBorder, so when both are missing only h1 is reported.
      id = R.id.h1;
      TextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      // Overwriting id before this lookup is what lets the error path report headingBottomBorder
      // rather than h1 when only this view is absent.
      id = R.id.headingBottomBorder;
      View headingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (headingBottomBorder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though both children
      // were found.
      return new ViewHolderMarkdownH1Binding((LinearLayout) rootView, h1, headingBottomBorder);
    }
    // Resource names make the failure readable, e.g. the message ends with the full name of the
    // headingBottomBorder id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
