/*
 * Gives typed access to the views of the voice layout: an inflate overload builds the layout and
 * passes its root to bind, which looks up six child views by id and wraps them, together with the
 * root, in one holder of final fields. Callers either inflate a fresh layout or call bind on a
 * root they already hold. In both cases a missing id ends in an exception, so a returned holder
 * never has a null field.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class CustomVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton completeButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton operatorButton;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView voiceDescText;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking it up by id.
   */
  @NonNull
  public final RelativeLayout voiceContainer;

  private CustomVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton completeButton, @NonNull ImageButton deleteButton,
      @NonNull ImageButton operatorButton, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeText, @NonNull TextView voiceDescText,
      @NonNull RelativeLayout voiceContainer) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.deleteButton = deleteButton;
    this.operatorButton = operatorButton;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.voiceDescText = voiceDescText;
    this.voiceContainer = voiceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than
    // parent, which bind needs. Attaching happens in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id holds the first absent view.
    // For example, if ibtn_complete is found but ibtn_delete is not, the message names ibtn_delete
    // and the later ids are never searched.
    missingId: {
      id = R.id.ibtn_complete;
      ImageButton completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ibtn_operator;
      ImageButton operatorButton = rootView.findViewById(id);
      if (operatorButton == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_voice_desc;
      TextView voiceDescText = rootView.findViewById(id);
      if (voiceDescText == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout voiceContainer = (RelativeLayout) rootView;

      return new CustomVoiceBinding((RelativeLayout) rootView, completeButton, deleteButton,
          operatorButton, timeLayout, timeText, voiceDescText, voiceContainer);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
