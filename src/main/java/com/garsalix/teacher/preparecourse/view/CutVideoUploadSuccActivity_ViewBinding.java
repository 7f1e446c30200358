/*
 * Connects each annotated view field of CutVideoUploadSuccActivity to the view with the matching
 * id, checking its type, and nulls all of them again on unbind.
 */
package com.garsalix.teacher.preparecourse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class CutVideoUploadSuccActivity_ViewBinding implements Unbinder {
  private CutVideoUploadSuccActivity target;

  @UiThread public CutVideoUploadSuccActivity_ViewBinding(CutVideoUploadSuccActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CutVideoUploadSuccActivity_ViewBinding(CutVideoUploadSuccActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing or the view is not of the
    // declared type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivModifyTopicName =
        Utils.findRequiredViewAsType(source, R.id.iv_modify_topic_name, "field 'ivModifyTopicName'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.inputEditView =
        Utils.findRequiredViewAsType(source, R.id.input_edit_view, "field 'inputEditView'", EditText.class);
    target.sendTextView =
        Utils.findRequiredViewAsType(source, R.id.send_text_view, "field 'sendTextView'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // bgView is declared as a plain View, so it is looked up without a type cast.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
  }

  @Override @CallSuper public void unbind() {
    CutVideoUploadSuccActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.tvTitle = null;
    target.ivShare = null;
    target.ivModifyTopicName = null;
    target.ivClose = null;
    target.inputEditView = null;
    target.sendTextView = null;
    target.llInput = null;
    target.clRoot = null;
    target.bgView = null;
  }
}
