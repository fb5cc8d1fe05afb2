package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixMaterialButton;

/**
 * The whole ai_prompt_example layout is one CalvenixMaterialButton. The binding therefore has no
 * child fields, and getRoot() is the button itself.
 */
public final class AiPromptExampleBinding implements ViewBinding {
  @NonNull
  private final CalvenixMaterialButton rootView;

  private AiPromptExampleBinding(@NonNull CalvenixMaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalvenixMaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPromptExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPromptExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_prompt_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPromptExampleBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root, so null is rejected explicitly.
    // The cast below throws ClassCastException for any view that is not a CalvenixMaterialButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AiPromptExampleBinding((CalvenixMaterialButton) rootView);
  }
}
