/*
 * Wraps a layout whose root is itself a single TextView, so bind casts that root and stores it as
 * both rootView and textView. The inflate overloads inflate
 * R.layout.closet_item_style_editor_more_options_item and then pass the result to bind.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;

public final class ClosetItemStyleEditorMoreOptionsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ClosetItemStyleEditorMoreOptionsItemBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetItemStyleEditorMoreOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetItemStyleEditorMoreOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the layout params; the view is
    // added to the parent explicitly below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.closet_item_style_editor_more_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetItemStyleEditorMoreOptionsItemBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView textView = (TextView) rootView;

    return new ClosetItemStyleEditorMoreOptionsItemBinding((TextView) rootView, textView);
  }
}
