/*
 * Binds the view_holder_markdown_h2 layout: a LinearLayout root with an h2 TextView and a
 * headingBottomBorder view. inflate builds the view tree and passes it to bind. bind finds h2 and
 * then headingBottomBorder by id. The binding is built only when both lookups succeed; the first
 * failure jumps to a NullPointerException naming that id.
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

public final class ViewHolderMarkdownH2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h2;

  @NonNull
  public final View headingBottomBorder;

  private ViewHolderMarkdownH2Binding(@NonNull LinearLayout rootView, @NonNull TextView h2,
      @NonNull View headingBottomBorder) {
    this.rootView = rootView;
    this.h2 = h2;
    this.headingBottomBorder = headingBottomBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params; attaching is done separately by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_markdown_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownH2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // Looked up first, so a layout missing both children reports h2.
      id = R.id.h2;
      TextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      // id is updated before this lookup, so if h2 exists but this view does not, the message
      // names headingBottomBorder.
      id = R.id.headingBottomBorder;
      View headingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (headingBottomBorder == null) {
        break missingId;
      }

      // Both children are non-null at this point; a root of another type than LinearLayout fails
      // on the cast.
      return new ViewHolderMarkdownH2Binding((LinearLayout) rootView, h2, headingBottomBorder);
    }
    // getResourceName converts the id held at the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
