/*
 * Binds the edit-feedback screen's views into the activity's fields and wires four click handlers,
 * then undoes all of it in unbind. The constructor looks up each required view by id under the
 * source view, casts it to the field's type and stores it on the target. For the four clickable
 * views it also keeps the plain View in this binder, so unbind can detach their listeners. unbind
 * works only once, since it clears the target reference on its first call.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.audiorecord.VoiceView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class EditFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private EditFeedbackActivity target;

  /**
   * Plain views kept only so unbind can remove their click listeners; the activity's own fields
   * are cleared separately.
   */
  private View llVoiceFeedbackView;

  private View ivDeleteVoiceView;

  private View tvImportView;

  private View tvCommitView;

  @UiThread
  public EditFeedbackActivity_ViewBinding(EditFeedbackActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFeedbackActivity_ViewBinding(final EditFeedbackActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, then cast for the activity's
    // field and kept here for unbind.
    View view;
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    // The description string goes into the error message thrown when the id is absent or the view
    // has another type.
    view = Utils.findRequiredView(source, R.id.tv_import, "field 'tv_import' and method 'clickImport'");
    target.tv_import = Utils.castView(view, R.id.tv_import, "field 'tv_import'", TextView.class);
    tvImportView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on a later main-loop pass, so a quick double tap calls clickImport
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImport(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'clickCommit'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCommit(v);
      }
    });
    target.container_content = Utils.findRequiredViewAsType(source, R.id.container_content, "field 'container_content'", FrameLayout.class);
    target.container_evaluation = Utils.findRequiredViewAsType(source, R.id.container_evaluation, "field 'container_evaluation'", FrameLayout.class);
    target.container_homework = Utils.findRequiredViewAsType(source, R.id.container_homework, "field 'container_homework'", FrameLayout.class);
    target.rb_type_original = Utils.findRequiredViewAsType(source, R.id.rb_type_original, "field 'rb_type_original'", RadioButton.class);
    target.rb_type_simple = Utils.findRequiredViewAsType(source, R.id.rb_type_simple, "field 'rb_type_simple'", RadioButton.class);
    target.voiceBarView = Utils.findRequiredViewAsType(source, R.id.voiceBarView, "field 'voiceBarView'", VoiceView.class);
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_voice_feedback, "field 'll_voice_feedback' and method 'clickRecord'");
    target.ll_voice_feedback = Utils.castView(view, R.id.ll_voice_feedback, "field 'll_voice_feedback'", LinearLayout.class);
    llVoiceFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecord(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_voice, "field 'iv_delete_voice' and method 'deleteVoice'");
    target.iv_delete_voice = Utils.castView(view, R.id.iv_delete_voice, "field 'iv_delete_voice'", ImageView.class);
    ivDeleteVoiceView = view;
    // Unlike the other three handlers, deleteVoice takes no argument, so the clicked view is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteVoice();
      }
    });
    target.rl_voice_wave = Utils.findRequiredViewAsType(source, R.id.rl_voice_wave, "field 'rl_voice_wave'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFeedbackActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of clearing fields on
    // an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree once the screen goes
    // away.
    target.headBar = null;
    target.tv_import = null;
    target.scrollView = null;
    target.tv_commit = null;
    target.container_content = null;
    target.container_evaluation = null;
    target.container_homework = null;
    target.rb_type_original = null;
    target.rb_type_simple = null;
    target.voiceBarView = null;
    target.tv_voice = null;
    target.iv_voice = null;
    target.ll_voice_feedback = null;
    target.iv_delete_voice = null;
    target.rl_voice_wave = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    tvImportView.setOnClickListener(null);
    tvImportView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llVoiceFeedbackView.setOnClickListener(null);
    llVoiceFeedbackView = null;
    ivDeleteVoiceView.setOnClickListener(null);
    ivDeleteVoiceView = null;
  }
}
