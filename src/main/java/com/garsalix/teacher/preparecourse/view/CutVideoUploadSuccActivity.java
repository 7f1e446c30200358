/*
 * Shows the screen after a cut video has been uploaded into a special topic. It has a title built
 * from the topic name, a WeChat share button and an inline box for renaming the topic. initView
 * reads the topic from the EXTRA_TOPIC_BEAN extra, and both the share path and the rename path use
 * topicBean and topicName. A rename request goes to SpecialTopicPresenter, and the result comes
 * back through onModifyTopicSuccess or onModifyTopicFailed. The input bar rides above the soft
 * keyboard by taking the keyboard's height as its bottom margin, and TitleLengthFilter caps a new
 * name at 50 chars.
 */
package com.garsalix.teacher.preparecourse.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.a;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.KeyboardUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.eventbus.share.ShareEvent;
import com.garsalix.teacher.eventbus.trainingvideo.SaveSpecialTopicEvent;
import com.garsalix.teacher.listSpecialTopic.view.SpecialTopicVideoPlayActivity;
import com.garsalix.teacher.prepare.contract.SpecialTopicContract;
import com.garsalix.teacher.presenter.course.SpecialTopicPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import org.greenrobot.eventbus.EventBus;

public class CutVideoUploadSuccActivity extends BaseMvpActivity<SpecialTopicContract.SpecialTopicListView, SpecialTopicPresenter>
    implements SpecialTopicContract.SpecialTopicListView, View.OnClickListener {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_share) ImageView ivShare;
  @BindView(R.id.iv_modify_topic_name) ImageView ivModifyTopicName;
  @BindView(R.id.iv_close) ImageView ivClose;
  @BindView(R.id.input_edit_view) EditText inputEditView;
  @BindView(R.id.send_text_view) TextView sendTextView;
  @BindView(R.id.ll_input) LinearLayout llInput;
  @BindView(R.id.cl_root) ConstraintLayout clRoot;
  @BindView(R.id.bg_view) View bgView;
  /**
   * Set in initView from the intent. The share call, the rename request and the title all read
   * from it.
   */
  private SaveSpecialTopicEvent topicBean;
  /**
   * Replaced by the new name after a successful rename, so later shares use that name.
   */
  private String topicName;

  private void setupInputView() {
    inputEditView.setFilters(new InputFilter[] { new TitleLengthFilter(this) });
    inputEditView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Send stays grey and disabled for whitespace-only text, because the text is trimmed
        // before the length check: "  " counts as empty.
        if (s.toString().trim().length() > 0) {
          sendTextView.setTextColor(AppRes.getColor(R.color.cl_007aff));
          sendTextView.setEnabled(true);
        } else {
          sendTextView.setTextColor(AppRes.getColor(R.color.cl_999999));
          sendTextView.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }

    });
    KeyboardUtils.SoftKeyBoardListener.setListener(this,
        new KeyboardUtils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
          @Override public void keyBoardShow(int height) {
            bgView.setVisibility(View.VISIBLE);
            // Pushes the input bar up by the keyboard height so it sits just above the keyboard,
            // while bgView covers the rest of the screen.
            ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) llInput.getLayoutParams();
            layoutParams.bottomMargin = height;
            llInput.setLayoutParams(layoutParams);
          }

          @Override public void keyBoardHide(int height) {
            bgView.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) llInput.getLayoutParams();
            // On hide the margin goes back to 0 and the bar is hidden as well, so closing the
            // keyboard also closes the rename box.
            layoutParams.bottomMargin = 0;
            llInput.setLayoutParams(layoutParams);
            llInput.setVisibility(View.INVISIBLE);
          }
        });
  }

  /**
   * Reports the share outcome on EventBus as a ShareEvent. Only onResult posts success, while both
   * an error and a cancel post "shareFailed".
   */
  public UMShareListener shareListener = new UMShareListener() {
    @Override public void onStart(SHARE_MEDIA platform) {
      Log.e("dayin", "start" + platform.getName());
    }

    @Override public void onResult(SHARE_MEDIA platform) {
      EventBus.getDefault().post(ShareEvent.build("share", "shareSuccess"));
    }

    @Override public void onError(SHARE_MEDIA platform, Throwable t) {
      ToastManager.getInstance()
          .showToastCenter(CutVideoUploadSuccActivity.this, "分享失败" + t.getMessage(),
              ToastManager.TOAST_TYPE.ERROR);
      EventBus.getDefault().post(ShareEvent.build("share", "shareFailed"));
    }

    @Override public void onCancel(SHARE_MEDIA platform) {
      ToastManager.getInstance()
          .showToastCenter(CutVideoUploadSuccActivity.this, "取消分享", ToastManager.TOAST_TYPE.ERROR);
      EventBus.getDefault().post(ShareEvent.build("share", "shareFailed"));
    }
  };
  public static final String EXTRA_TOPIC_BEAN = "special_topic_bean";

  private void bindClickListeners() {
    sendTextView.setOnClickListener(this);
    ivModifyTopicName.setOnClickListener(this);
    ivShare.setOnClickListener(this);
    ivClose.setOnClickListener(this);
    clRoot.setOnClickListener(this);
  }

  private void shareToWeixin() {
    //创建分享的Item
    if (topicBean == null) return;
    //分享的图标
    UMImage imageurl = new UMImage(this, topicBean.getCoverPicUrl());
    // The topic's source video is the shared media. The cover image serves as its thumbnail and
    // low-bandwidth url, and topicName fills the title, description and text.
    UMVideo video = new UMVideo(topicBean.getSourseVideoUrl());
    video.setTitle(topicName);//视频的标题
    video.setLowBandUrl(topicBean.getCoverPicUrl());
    video.setThumb(imageurl);
    video.setDescription(topicName);//描述
    new ShareAction(this).withText(topicName)
        .withMedia(video)
        .setPlatform(SHARE_MEDIA.WEIXIN)
        .setCallback(shareListener)
        .share();
  }

  private String buildShareTitle(String title) {
    // Example: for topic name "Math" the title is “Math专题” followed by the share_cutvideo_desc
    // string.
    return "“" + title + "专题”" + AppRes.getString(R.string.share_cutvideo_desc);
  }

  @Override protected Object getContentView() {
    return R.layout.activity_cut_video_success;
  }

  @Override protected void initView() {
    super.initView();
    StatusBarCompat.translucentStatusBar(this);
    bindClickListeners();
    setupInputView();
    Intent intent = getIntent();
    if (intent != null) {
      // The title below depends on the topic bean being present in the extras.
      topicBean = intent.getParcelableExtra(EXTRA_TOPIC_BEAN);
      topicName = topicBean.getSpecialTopicName();
      tvTitle.setText(buildShareTitle(topicName));
    }
  }

  @NonNull @Override protected SpecialTopicPresenter createPresenter() {
    return new SpecialTopicPresenter();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_modify_topic_name:
        llInput.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(inputEditView);
        break;
      case R.id.iv_share:
        shareToWeixin();
        break;
      case R.id.iv_close:
        KeyboardUtils.hideKeyboard(inputEditView);
        // While bgView shows (keyboard open), the first close tap only hides it and returns. A
        // second tap goes on to finish the screen.
        if (bgView.getVisibility() == View.VISIBLE) {
          bgView.setVisibility(View.INVISIBLE);
          return;
        }
        a.d(SpecialTopicVideoPlayActivity.class);
        finish();
        break;
      case R.id.send_text_view:
        // This check does not trim, unlike the Send button state. The request carries every stored
        // topic field together with the typed name.
        if (!TextUtils.isEmpty(inputEditView.getText().toString())) {
          mPresenter.loadSpecialTopics(topicBean.getSpecialTopicId(), topicBean.getCoverPicUrl(),
              topicBean.getSourseVideoUrl(), inputEditView.getText().toString(),
              topicBean.getCourseId(), topicBean.getTeacherId(), topicBean.getClassId(),
              topicBean.getVideoTime());
        }
        break;
      case R.id.cl_root:
        llInput.setVisibility(View.INVISIBLE);
        KeyboardUtils.hideKeyboard(inputEditView);
        break;
    }
  }

  @Override protected void onDestroy() {
    // The presenter is released before the base class tears down the activity.
    if (mPresenter != null) {
      mPresenter.onDestroyPresenter();
    }
    super.onDestroy();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch(keyCode) {
      // Back runs the same steps as the close button's final branch, then still passes the key to
      // the base class.
      case KeyEvent.KEYCODE_BACK:
        a.d(SpecialTopicVideoPlayActivity.class);
        finish();
        break;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onModifyTopicSuccess() {
    // The typed text is read before the box is cleared below. Swapping these steps would leave the
    // title unchanged, because the text would be empty.
    String title = inputEditView.getText().toString();
    if (!TextUtils.isEmpty(title)) {
      topicName = title;
      tvTitle.setText(buildShareTitle(title));
    }
    if (null != inputEditView) {
      inputEditView.setText("");
    }
    llInput.setVisibility(View.INVISIBLE);
    KeyboardUtils.hideKeyboard(inputEditView);
    ToastManager.getInstance()
        .showLongToast(TeacherApplication.getAppContext(),
            AppRes.getString(R.string.modify_special_topic_succ));
  }

  @Override public void onModifyTopicFailed() {
    ToastManager.getInstance()
        .showLongToast(TeacherApplication.getAppContext(),
            AppRes.getString(R.string.modify_special_topic_false));
  }

  public static class TitleLengthFilter implements InputFilter {

    /**
     * Counted in Java chars, so a character made of a surrogate pair uses two.
     */
    private final int maxLength = 50;
    private Context context;

    public TitleLengthFilter(Context context) {
      this.context = context;
    }

    public int getMaxLength() {
      return maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {
      // keep is how many new chars fit: 50 minus the length the field keeps once the replaced
      // range dstart..dend is removed.
      int keep = maxLength - (dest.length() - (dend - dstart));
      // A full field, or a replacement that leaves no room, rejects the whole input.
      if (keep <= 0) {
        return "";
      } else if (keep >= end - start) {
        return null;
      } else {
        keep += start;
        ToastManager.getInstance().showToast(context, "标题内容50字以内");
        // If the cut would split a surrogate pair, it moves back one char. If that leaves nothing
        // from start, the input is dropped entirely.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
          --keep;
          if (keep == start) {
            return "";
          }
        }
        return source.subSequence(start, keep);
      }
    }
  }
}
