/*
 * Binds the input_view_layout tree, whose root is a KeyboardSwitchLayout, and exposes a send
 * button, a close icon, a text input, a word-count label and two RelativeLayout containers.
 * inflate creates the tree, attaches it to a parent if asked, and passes it to bind. bind looks up
 * six children by id in a fixed order and breaks out at the first missing one to throw with its
 * resource name. It also reuses the root itself as keyboardSwitch.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.widget.KeyboardSwitchLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.input_view_layout</code>.
 */
public final class InputViewLayoutBinding implements ViewBinding {
  @NonNull
  private final KeyboardSwitchLayout rootView;

  @NonNull
  public final Button btnMultiMsgSend;

  @NonNull
  public final ImageView closeInput;

  @NonNull
  public final EditText etMultiMsgInput;

  @NonNull
  public final RelativeLayout keyboardContainer;

  @NonNull
  public final RelativeLayout rlMultiMsgTextContainer;

  /**
   * Same object as rootView, held under a second, public name.
   */
  @NonNull
  public final KeyboardSwitchLayout keyboardSwitch;

  @NonNull
  public final TextView tvMultiMsgWordCount;

  private InputViewLayoutBinding(@NonNull KeyboardSwitchLayout rootView,
      @NonNull Button btnMultiMsgSend, @NonNull ImageView closeInput,
      @NonNull EditText etMultiMsgInput, @NonNull RelativeLayout keyboardContainer,
      @NonNull RelativeLayout rlMultiMsgTextContainer,
      @NonNull KeyboardSwitchLayout keyboardSwitch, @NonNull TextView tvMultiMsgWordCount) {
    this.rootView = rootView;
    this.btnMultiMsgSend = btnMultiMsgSend;
    this.closeInput = closeInput;
    this.etMultiMsgInput = etMultiMsgInput;
    this.keyboardContainer = keyboardContainer;
    this.rlMultiMsgTextContainer = rlMultiMsgTextContainer;
    this.keyboardSwitch = keyboardSwitch;
    this.tvMultiMsgWordCount = tvMultiMsgWordCount;
  }

  @Override
  @NonNull
  public KeyboardSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null if attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.input_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_multi_msg_send;
      Button btnMultiMsgSend = rootView.findViewById(id);
      if (btnMultiMsgSend == null) {
        break missingId;
      }

      id = R.id.close_input;
      ImageView closeInput = rootView.findViewById(id);
      if (closeInput == null) {
        break missingId;
      }

      id = R.id.et_multi_msg_input;
      // The generic lookup casts on assignment, so a non-EditText view carrying this id throws
      // ClassCastException instead of being reported as missing.
      EditText etMultiMsgInput = rootView.findViewById(id);
      if (etMultiMsgInput == null) {
        break missingId;
      }

      id = R.id.keyboard_container;
      RelativeLayout keyboardContainer = rootView.findViewById(id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.rl_multi_msg_text_container;
      RelativeLayout rlMultiMsgTextContainer = rootView.findViewById(id);
      if (rlMultiMsgTextContainer == null) {
        break missingId;
      }

      // There is no lookup and id does not change here. If the next lookup fails, the message
      // names tv_multi_msg_word_count. A root that is not a KeyboardSwitchLayout fails at this
      // cast, after five children were already found.
      KeyboardSwitchLayout keyboardSwitch = (KeyboardSwitchLayout) rootView;

      id = R.id.tv_multi_msg_word_count;
      TextView tvMultiMsgWordCount = rootView.findViewById(id);
      if (tvMultiMsgWordCount == null) {
        break missingId;
      }

      return new InputViewLayoutBinding((KeyboardSwitchLayout) rootView, btnMultiMsgSend,
          closeInput, etMultiMsgInput, keyboardContainer, rlMultiMsgTextContainer, keyboardSwitch,
          tvMultiMsgWordCount);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
