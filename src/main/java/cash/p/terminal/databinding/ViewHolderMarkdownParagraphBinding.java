/*
 * Binds the view_holder_markdown_paragraph layout: a ConstraintLayout root with a list item
 * marker, the paragraph text and a quote decoration made of a Group, a background and a border.
 * bind resolves the five children in declaration order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id. wrapper is the
 * root cast again, so it and getRoot refer to one view.
 */
package cash.p.terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cash.p.terminal.R;

public final class ViewHolderMarkdownParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemMarker;

  @NonNull
  public final TextView paragraph;

  /**
   * A ConstraintLayout Group, so a visibility change on it reaches every view it references at
   * once.
   */
  @NonNull
  public final Group quoted;

  @NonNull
  public final View quotedBg;

  @NonNull
  public final View quotedBorder;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a child search.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ViewHolderMarkdownParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemMarker, @NonNull TextView paragraph, @NonNull Group quoted,
      @NonNull View quotedBg, @NonNull View quotedBorder, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.listItemMarker = listItemMarker;
    this.paragraph = paragraph;
    this.quoted = quoted;
    this.quotedBg = quotedBg;
    this.quotedBorder = quotedBorder;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching goes through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_markdown_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownParagraphBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // Lookup order is listItemMarker, paragraph, quoted, quotedBg, quotedBorder. If paragraph
      // and quotedBorder are both missing, the break fires with id set to R.id.paragraph.
      id = R.id.listItemMarker;
      TextView listItemMarker = ViewBindings.findChildViewById(rootView, id);
      if (listItemMarker == null) {
        break missingId;
      }

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.quoted;
      // Typed as Group, so a view with this id of another class fails with ClassCastException
      // rather than the missing-view message.
      Group quoted = ViewBindings.findChildViewById(rootView, id);
      if (quoted == null) {
        break missingId;
      }

      id = R.id.quotedBg;
      View quotedBg = ViewBindings.findChildViewById(rootView, id);
      if (quotedBg == null) {
        break missingId;
      }

      id = R.id.quotedBorder;
      View quotedBorder = ViewBindings.findChildViewById(rootView, id);
      if (quotedBorder == null) {
        break missingId;
      }

      // No lookup is made and no break is possible; a root that is not a ConstraintLayout fails
      // the cast here.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      // The root fills both rootView and wrapper, so both fields refer to the same view.
      return new ViewHolderMarkdownParagraphBinding((ConstraintLayout) rootView, listItemMarker,
          paragraph, quoted, quotedBg, quotedBorder, wrapper);
    }
    // id holds the first failed lookup, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
