/*
 * Binds the view_holder_markdown_image layout: a ConstraintLayout root holding an image, a caption
 * and a placeholder made of a Group, a background view and an icon. bind looks these five children
 * up in a fixed order and stops at the first one missing, throwing a NullPointerException with its
 * resource name. wrapper is not looked up; it is the root itself. So wrapper and getRoot return
 * the same object.
 */
package cash.p.terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cash.p.terminal.R;

public final class ViewHolderMarkdownImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageCaption;

  /**
   * A ConstraintLayout Group; visibility set on it applies to the views it references, which lets
   * the placeholder be shown or hidden as one unit.
   */
  @NonNull
  public final Group placeholder;

  @NonNull
  public final View placeholderBg;

  @NonNull
  public final ImageView placeholderIcon;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ViewHolderMarkdownImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView imageCaption, @NonNull Group placeholder,
      @NonNull View placeholderBg, @NonNull ImageView placeholderIcon,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.image = image;
    this.imageCaption = imageCaption;
    this.placeholder = placeholder;
    this.placeholderBg = placeholderBg;
    this.placeholderIcon = placeholderIcon;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done by addView below and so needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_holder_markdown_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order image, imageCaption, placeholder, placeholderBg, placeholderIcon.
      // With both imageCaption and placeholderIcon absent, id is R.id.imageCaption at the break,
      // so only that name is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The generic lookup is typed to Group here, so a view with this id that is not a Group
      // fails with ClassCastException, not the missing-view error.
      Group placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholderBg;
      View placeholderBg = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBg == null) {
        break missingId;
      }

      id = R.id.placeholderIcon;
      ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException instead.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as wrapper, so both fields refer to
      // one view.
      return new ViewHolderMarkdownImageBinding((ConstraintLayout) rootView, image, imageCaption,
          placeholder, placeholderBg, placeholderIcon, wrapper);
    }
    // Reached only by a break, so id is the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
