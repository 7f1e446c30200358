/*
 * Shows a video's course name, subject and teacher name above pass and not-pass buttons, and turns
 * taps on those buttons into a review decision. bindVideoInfo fills the labels and keeps the video
 * id and verify status. A not-pass tap opens the reason dialog with the list from
 * setReasonTypeData, and a pass tap opens a cancel/confirm dialog. Outcomes go to the
 * VerifySaveListener, except the edit choice, which opens the edit screen with the stored id and
 * status. View fields are bound through ButterKnife, released on detach and bound again on
 * re-attach.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;

import java.util.List;

public class VerifyVideoView extends RelativeLayout {
    public static final String TAG = "VerifyVideoView";
    @BindView(R.id.tv_pass) TextView tvPass;
    @BindView(R.id.rl_verify_pass) RelativeLayout rlVerifyPass;
    @BindView(R.id.tv_not_pass) TextView tvNotPass;
    @BindView(R.id.rl_verify_not_pass) RelativeLayout rlVerifyNotPass;
    @BindView(R.id.tv_course_type) TextView tvCourseType;
    @BindView(R.id.tv_course_name) TextView tvCourseName;
    @BindView(R.id.rl_title) RelativeLayout rlTitle;
    @BindView(R.id.iv_verify_teacher_headpic) ImageView ivVerifyTeacherHeadpic;
    @BindView(R.id.tv_verify_teacher_name) TextView tvVerifyTeacherName;
    private Unbinder unbinder;
    private Context context;
    /**
     * verifyStatus and prepareVideoId are copied from the last bindVideoInfo call and passed
     * unchanged to the edit screen; both stay 0 until the first bind.
     */
    private int verifyStatus;
    private int prepareVideoId;
    /**
     * Handed as is to CustomDialogs.showReasonDialog on each not-pass tap, so setReasonTypeData
     * must be called before that tap.
     */
    private List<ReasonTypeBean.ValueBean> reasonTypes;
    private RelativeLayout layoutRoot;
    private VerifySaveListener verifySaveListener;

    public void setReasonTypeData(List<ReasonTypeBean.ValueBean> reasonTypes){
        this.reasonTypes = reasonTypes;
    }

    public void setVerifySaveListener(VerifySaveListener verifySaveListener) {
        this.verifySaveListener = verifySaveListener;
    }

    public VerifyVideoView(Context context) {
        super(context);
    }

    public VerifyVideoView(Context context, AttributeSet attrs) {
        // Only this constructor inflates verify_video_layout and binds the views; the other two
        // leave layoutRoot and every bound field null.
        super(context, attrs);
        this.context = context;
        // Inflating with attachToRoot true returns this view itself, so layoutRoot is this and
        // ButterKnife binds VerifyVideoView_ViewBinding against it.
        layoutRoot = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.verify_video_layout, this, true);
        unbinder = ButterKnife.bind(layoutRoot);
    }

    public VerifyVideoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * 老师信息绑定
     */
    public void bindVideoInfo(VideoPlayInfo.ValueBean videoInfo) {
        verifyStatus = videoInfo.getVerifyStatus();
        prepareVideoId = videoInfo.getPrepareVideoId();
        // A null course name clears the text that was there before.
        if (videoInfo.getCourseName() != null) {
            tvCourseName.setText(videoInfo.getCourseName());
        } else {
            tvCourseName.setText("");
        }
        // A missing or empty subject removes the label with GONE, so no blank gap is left in the
        // layout.
        if (videoInfo.getSubjectName() != null && !TextUtils.isEmpty(videoInfo.getSubjectName())) {
            tvCourseType.setVisibility(View.VISIBLE);
            tvCourseType.setText(videoInfo.getSubjectName());
        } else {
            tvCourseType.setVisibility(View.GONE);
        }
        if (videoInfo.getPrepareTeacherName() != null && !TextUtils.isEmpty(videoInfo.getPrepareTeacherName())) {
            tvVerifyTeacherName.setText(videoInfo.getPrepareTeacherName());
        } else {
            tvVerifyTeacherName.setText("");
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach has unbound, this restores the fields and click handlers; the null check
        // keeps the first attach from binding a second time over the constructor's binding.
        if (unbinder == null && layoutRoot != null) {
            unbinder = ButterKnife.bind(layoutRoot);
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding clears the bound fields, so bindVideoInfo must not be called while the view
        // is off the window; they are bound again when it is re-attached.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({ R.id.rl_verify_not_pass, R.id.rl_verify_pass }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_verify_not_pass:
                // The dialog opens only when ClickUtils.preventRepeatedClick returns true for this
                // view's id.
                if (ClickUtils.preventRepeatedClick(R.id.rl_verify_not_pass)) {
                    CustomDialogs.showReasonDialog(getContext(), reasonTypes, new NotPassReasonDialog.ReasonSelectListener() {
                        @Override public void onEditReason() {
                              // Uses the context saved by the constructor and the id and status
                              // from the last bindVideoInfo; the reason list plays no part here.
                              ViewUtility.skipToNotPassVerifyEditActivity(context,prepareVideoId,verifyStatus);
                        }

                        @Override public void onCommitReason(String reason) {
                            if (verifySaveListener!=null){
                                verifySaveListener.onNotPassSubmitted(reason);
                            }
                        }
                    });
                }

                break;
            case R.id.rl_verify_pass:
                if (ClickUtils.preventRepeatedClick(R.id.rl_verify_pass)) {
                    CustomDialogs.showConfirmDialog(getContext(), "课节演练视频审核通过?", "取消", "确定", new ConfirmDialog.ButtonClickListener() {
                        @Override public void onButtonClick(ConfirmDialog.ButtonType leftOrRight) {
                            // Only the right button, "确定", counts as approval; a tap on the left
                            // "取消" button reports nothing.
                            if (leftOrRight == ConfirmDialog.ButtonType.RIGHT) {
                                verifySaveListener.onPassConfirmed();
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * onPassConfirmed follows a confirmed pass, and onNotPassSubmitted carries the reason name
     * committed in the reason dialog.
     */
    public interface VerifySaveListener{
        void onPassConfirmed();
        void onNotPassSubmitted(String reason);
    }
}
