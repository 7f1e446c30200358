/*
 * Shows the screen reached after a student's course feedback is saved, offering to share it to
 * WEIXIN, go on to the next student's feedback, or go back. start packs a
 * SaveStudentFeedbackBean.ValueBean into the intent. onCreate binds the views and attaches click
 * handlers in initView; then initData reads that bean for the share URL, title and content and
 * decides whether the next or the back button shows. Sharing builds a web card from those fields
 * at click time and reports the outcome through shareListener, which shows toasts and posts a
 * ShareEvent on the EventBus.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.coursefeedback.SaveStudentFeedbackBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.share.ShareEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class FeedBackSuccessActivity extends BaseActivity {

  private static final String TAG = "FeedBackSuccessActivity";
  @BindView(R.id.iv_feed_success) ImageView ivFeedSuccess;
  @BindView(R.id.tv_feed_success) TextView tvFeedSuccess;
  @BindView(R.id.rl_share) RelativeLayout rlShare;
  @BindView(R.id.rl_back) RelativeLayout rl_back;
  @BindView(R.id.tv_next) TextView tvNext;
  @BindView(R.id.tv_back) TextView tvBack;
  @BindView(R.id.rl_next) RelativeLayout rlNext;
  /**
   * Set to true by shareDoneTask after the first successful share; it only ever changes from false
   * to true.
   */
  private boolean shareDone = false;
  /**
   * Intent key used by both start and initData for the serialized feedback bean.
   */
  private static final String EXTRA_FEEDBACK_DATA = "feed_back_success_data";
  private Unbinder unbinder;
  private SaveStudentFeedbackBean.ValueBean feedbackData;
  private SaveStudentFeedbackBean.ValueBean.NextMessageBean nextMessage;
  private SaveStudentFeedbackBean.ValueBean.ShareMessageBean shareMessage;
  private UMWeb shareWeb;
  private String shareTitle;
  private String shareUrl;
  private String shareContent;

  /**
   * Receives the outcome of the share started in initView; each outcome except start posts a
   * ShareEvent tagged share, so other screens can react.
   */
  public UMShareListener shareListener = new UMShareListener() {
    /**
     * @descrption 分享开始的回调
     * @param media 平台名称
     */
    @Override
    public void onStart(SHARE_MEDIA media) {
      Log.e("dayin", "start" + media.getName());
    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
      // The prefix check skips the success toast for WEIXIN and for any platform whose name begins
      // with it, such as WEIXIN_CIRCLE; the event is posted either way.
      if (platform != null && !platform.toString()
          .startsWith(SHARE_MEDIA.WEIXIN.toString())) {
        ToastManager.getInstance()
            .showToastCenter(FeedBackSuccessActivity.this, "分享成功", ToastManager.TOAST_TYPE.DONE);
      }
      EventBus.getDefault()
          .post(ShareEvent.build("share", "shareSuccess"));
      // Posting to the main handler makes the flag update run on the UI thread.
      TeacherApplication.getMainHandler().post(shareDoneTask);
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

      ToastManager.getInstance()
          .showToastCenter(FeedBackSuccessActivity.this, "分享失败" + t.getMessage(), ToastManager.TOAST_TYPE.ERROR);
      EventBus.getDefault()
          .post(ShareEvent.build("share", "shareFailed"));
    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台名称
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {

      ToastManager.getInstance()
          .showToastCenter(FeedBackSuccessActivity.this, "取消分享", ToastManager.TOAST_TYPE.ERROR);
      // A cancel posts the same shareFailed event as an error, so receivers of the event cannot
      // tell the two apart.
      EventBus.getDefault()
          .post(ShareEvent.build("share", "shareFailed"));

    }
  };

  private Runnable shareDoneTask = new Runnable() {

    @Override
    public void run() {
      // The early return means later success callbacks leave the flag as it is.
      if (shareDone) {
        return;
      }
      shareDone = true;
    }
  };

  private void initView() {
    // The share media are rebuilt on each click from fields that initData fills, since initView
    // runs before initData.
    rlShare.setOnClickListener(new ClickUtils.SingleClickListener() {
      @Override
      protected void onSingleClick(View view) {
        buildShareMedia();
        // Shares straight to the WEIXIN platform, with shareTitle as the text and the web card as
        // the media.
        new ShareAction(FeedBackSuccessActivity.this)
            .withText(shareTitle)
            .withMedia(shareWeb)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share();
      }
    });

    rlNext.setOnClickListener(new ClickUtils.SingleClickListener() {
      @Override
      protected void onSingleClick(View view) {
        // 进入下一位的评语书写页面
        FeedBackSuccessActivity.this.finish();
        // The activity is finished just before this call, so coming back from the next student's
        // editor does not land on this screen.
        ViewUtility.skipToFeedbackEditActivity(FeedBackSuccessActivity.this, nextMessage.getClassId(), nextMessage.getCourseId(), nextMessage.getStudentId(),
                nextMessage.getStudentName(), false, true);
      }
    });

    tvBack.setOnClickListener(new ClickUtils.SingleClickListener() {
      @Override
      protected void onSingleClick(View view) {
        FeedBackSuccessActivity.this.finish();
      }
    });
  }

  private void buildShareMedia() {
    // A new web card wrapping shareUrl is made on each click.
    shareWeb = new UMWeb(shareUrl);
    // A null or empty title falls back to the app name; the fallback is stored back into
    // shareTitle, so later clicks reuse it.
    if (TextUtils.isEmpty(shareTitle)) {
      shareTitle = getResources().getString(R.string.app_name);
    }
    // A null content becomes an empty string, so the card's description is never null.
    if (TextUtils.isEmpty(shareContent)) {
      shareContent = "";
    }
    shareWeb.setTitle(shareTitle);//标题
    // The thumbnail is decoded from the bundled share_icon drawable on every click.
    UMImage localImage = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.share_icon));
    shareWeb.setThumb(localImage);  //缩略图
    shareWeb.setDescription(shareContent);//描述
  }

  private void initData() {
    // The bean and its next and share messages must be present, since their getters are called on
    // them directly.
    feedbackData = (SaveStudentFeedbackBean.ValueBean) getIntent().getSerializableExtra(EXTRA_FEEDBACK_DATA);
    nextMessage = feedbackData.getNextMessage();
    shareMessage = feedbackData.getShareMessage();
    shareUrl = shareMessage.getShareUrl();
    shareContent = shareMessage.getContent();
    shareTitle = shareMessage.getTitle();

    // Exactly one of back and next is visible; INVISIBLE rather than GONE keeps the hidden
    // button's space in the layout.
    if(isNextMessageEmpty(nextMessage)){
      rl_back.setVisibility(View.VISIBLE);
      rlNext.setVisibility(View.INVISIBLE);
    }else{
      rl_back.setVisibility(View.INVISIBLE);
      rlNext.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A next message counts as empty only when its student name is null; no other field is checked,
   * and an empty-string name counts as present.
   */
  private boolean isNextMessageEmpty(SaveStudentFeedbackBean.ValueBean.NextMessageBean nextMessage){
    if(nextMessage.getStudentName() == null){
      return true;
    }else{
      return false;
    }
  }

  public static void start(Context source,SaveStudentFeedbackBean.ValueBean bean){
    Intent intent = new Intent(source, FeedBackSuccessActivity.class).putExtra(EXTRA_FEEDBACK_DATA, bean);
    // A context that is not an Activity, such as the application context, needs
    // FLAG_ACTIVITY_NEW_TASK to start an activity.
    if (!(source instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    source.startActivity(intent);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feed_success);
    // Views must be bound before initView and initData touch them; initData runs last, which is
    // why the share fields are read only when the share button is clicked.
    unbinder = ButterKnife.bind(this);
    initView();
    initData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unbinding clears the bound view fields; the null check covers a destroy that happens before
    // bind ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
