/*
 * Edits one student's course feedback in three editor fragments (content, evaluation, homework),
 * with an optional voice recording, and submits it through FeedbackPresenter. onCreate builds the
 * fragments and idle voice views, reads intent extras and creates the presenter, then loads saved
 * feedback when the feedbackStatus extra is true; the import button loads previous feedback text
 * without its images. Recording cycles through idle, recording and recorded styles, and the
 * current state is read back from tv_voice's label in clickRecord. Submitting uploads the
 * recording through OssUploader first when one exists and only then saves, adding the voice URL
 * and duration to the same parameter map a plain save sends; the presenter answers through
 * showSaveSuccess or showSaveError.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.coursefeedback.PreviousBean;
import com.garsalix.teacher.bean.coursefeedback.SaveStudentFeedbackBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.KeyboardVisibilityListener;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.StringUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.util.audiorecord.DefaultAudioConfig;
import com.garsalix.teacher.common.util.audiorecord.IAudioCallback;
import com.garsalix.teacher.common.util.audiorecord.MediaRecordUtils;
import com.garsalix.teacher.common.util.audiorecord.VoicePlayerUtils;
import com.garsalix.teacher.common.util.audiorecord.VoiceView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.eventbus.RefreshEvent;
import com.garsalix.teacher.feedback.contract.FeedbackContract;
import com.garsalix.teacher.feedback.presenter.FeedbackPresenter;
import com.garsalix.teacher.oss.OssUploader;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: 编辑反馈内容的界面
 */
public class EditFeedbackActivity extends BaseActivity implements FeedbackContract.FeedbackView,
        pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    private FeedbackPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.headBar)
    CommonHeadBar headBar;

    private long classId;
    private long courseId;
    /**
     * Rewritten by loadFeedback (-1 for an import) and by buildFeedbackParams, which always
     * rereads the intent extra, so the value sent on save is the intent's studentId, or 0 if
     * absent.
     */
    private long studentId = -1L;

    @BindView(R.id.container_content)
    FrameLayout container_content;
    @BindView(R.id.container_evaluation)
    FrameLayout container_evaluation;
    @BindView(R.id.container_homework)
    FrameLayout container_homework;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.tv_import)
    TextView tv_import;

    @BindView(R.id.rb_type_original)
    RadioButton rb_type_original;

    @BindView(R.id.rb_type_simple)
    RadioButton rb_type_simple;

    @BindView(R.id.tv_voice)
    TextView tv_voice;

    private FeedbackEditFragment contentFragment;
    private FeedbackEditFragment evaluationFragment;
    private FeedbackEditFragment homeworkFragment;

    /**
     * Taken from the feedbackStatus extra; when true, onCreate loads this student's saved feedback
     * into the editors.
     */
    private boolean feedbackStatus;
    /**
     * Set by clickImport and never cleared, so every later showPreviousFeedback call clears the
     * editors' images instead of loading them.
     */
    private boolean importPrevious;

    /**
     * Created by the first showProgressDialog call and reused afterwards.
     */
    private Dialog progressDialog;

    @BindView(R.id.voiceBarView)
    VoiceView voiceBarView;
    private static final String TAG = EditFeedbackActivity.class.getSimpleName();

    // 语音反馈
    @BindView(R.id.ll_voice_feedback)
    LinearLayout ll_voice_feedback;

    @BindView(R.id.iv_delete_voice)
    ImageView iv_delete_voice;

    @BindView(R.id.rl_voice_wave)
    RelativeLayout rl_voice_wave;

    /**
     * Request code that ties onPermissionsGranted and onPermissionsDenied to this activity's
     * recording request.
     */
    private static final int REQUEST_RECORD_PERMISSION = 1000;
    private static final String PERMISSION_RATIONALE = "需要录音和SD卡读写权限";

    //权限
    private static final String PERMISSIONS[] = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Voice view styles understood by updateVoiceViews; the state itself is not stored in a field
     * but shown by tv_voice's text.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_RECORDED = 3;
    /**
     * Non-null means a recording was started and not deleted; submitFeedback uses this to decide
     * whether to upload voice first.
     */
    private MediaRecordUtils recorder;

    /**
     * Set only after a successful upload: the callback URL with the file name appended.
     */
    private String voiceUrl;
    private long voiceTime;

    @BindView(R.id.scrollview)
    ScrollView scrollView;

    @BindView(R.id.iv_voice)
    ImageView iv_voice;

    // 更新提交按钮状态
    private void updateCommitButton() {
        // Picks the first background when any editor has text and the second otherwise;
        // clickCommit applies the same hasContent test, so tapping the button in its second style
        // does nothing.
        boolean hasValidContent = hasContent();
        int resId = hasValidContent ?
                R.drawable.shape_rectange_half_circle_ff0082f5 :
                R.drawable.shape_rectange_half_circle_660082f5;
        tv_commit.setBackgroundResource(resId);
    }

    private void checkPermissionAndRecord() {
        // Records at once when all three permissions are held; otherwise the answer arrives
        // through onRequestPermissionsResult, and onPermissionsGranted starts recording.
        if (hasPermission()) {
            startRecording();
        } else {
            requestPermission();
        }
    }

    private void submitFeedback() {
        // A live recorder means there is a recording to send, so the save happens in the upload
        // success callback after the voice URL and duration are added.
        if (recorder != null) {
            uploadVoice(recorder.getAudioPath());
        } else if (presenter != null) {
            Map<String, String> paramsMap = buildFeedbackParams();
            presenter.saveFeedback(paramsMap);
        }
    }

    /**
     * Builds the save request from the session user, the ids, the three editors' text and uploaded
     * image URLs, and the chosen share type; every value is a string.
     */
    private Map<String, String> buildFeedbackParams() {
        Map<String, String> paramsMap = new HashMap<>();
        // 用户ID
        paramsMap.put("userId", String.valueOf(Session.initInstance().getUserInfo().userId));
        // 班级ID
        paramsMap.put("classId", String.valueOf(classId));
        paramsMap.put("courseId", String.valueOf(courseId));
        // 学生ID
        studentId = getIntent().getLongExtra("studentId", 0L);
        paramsMap.put("studentId", String.valueOf(studentId));

        // Only the content text is trimmed; evaluation and homework are sent as typed.
        paramsMap.put("content", contentFragment.getContent().trim());
        paramsMap.put("evaluation", evaluationFragment.getContent());
        paramsMap.put("homework", homeworkFragment.getContent());

        List<String> contentRemoteImagePaths = contentFragment.getRemoteImagePaths();
        List<String> evaluationRemoteImagePaths = evaluationFragment.getRemoteImagePaths();
        List<String> homeworkRemoteImagePahs = homeworkFragment.getRemoteImagePaths();

        // Each list becomes one comma-joined string, empty when that editor has no uploaded
        // images.
        paramsMap.put("contentImage", joinImageUrls(contentRemoteImagePaths));
        paramsMap.put("evaluationImage", joinImageUrls(evaluationRemoteImagePaths));
        paramsMap.put("homeworkImage", joinImageUrls(homeworkRemoteImagePahs));

        paramsMap.put("shareType", String.valueOf(saveShareType()));
        return paramsMap;
    }

    /**
     * Maps the radio choice to a share type, 2 for the simple button and 1 otherwise, and stores
     * whether simple was chosen so initView preselects it next time; building the params therefore
     * also writes that preference.
     */
    private String saveShareType() {
        int shareType;
        if (rb_type_simple.isChecked()) {
            shareType = 2;
        } else {
            shareType = 1;
        }
        CommonSpUtil.putDefault(this, "simple_feedback_share_type", 2 == shareType);
        return String.valueOf(shareType);
    }

    /**
     * Uses the session user and the intent's class and course ids; the import path passes -1 in
     * place of the student id, the normal path the intent's studentId. presenter is used without a
     * null check, which is why onCreate calls initIntentData first, and the answer comes back in
     * showPreviousFeedback.
     */
    private void loadFeedback(boolean importFlag) {
        long id = Session.initInstance().getUserInfo().userId;
        if (importFlag) {
            studentId = -1L;
        } else {
            studentId = getIntent().getLongExtra("studentId", 0L);
        }
        presenter.loadPreviousFeedback(id, classId, courseId, studentId);
    }

    private void initIntentData() {
        if (getIntent() != null) {
            // Missing extras default to showing import, feedbackStatus false and ids of 0.
            boolean showImport = getIntent().getBooleanExtra("show_import", true);
            feedbackStatus = getIntent().getBooleanExtra("feedbackStatus", false);
            classId = getIntent().getLongExtra("classId", 0L);
            courseId = getIntent().getLongExtra("courseId", 0L);
            ViewUtils.setVisibility(tv_import, showImport);
            String studentName = getIntent().getStringExtra("studentName");
            // A missing studentName is formatted as the text null in the title.
            headBar.setTitle(String.format(Locale.getDefault(), "%s的课堂反馈", studentName));
        }
        // Created even without an intent, since loadFeedback calls presenter without a null check.
        presenter = new FeedbackPresenter(this);
    }

    private void setupKeyboardListener() {
        KeyboardVisibilityListener kbListener = new KeyboardVisibilityListener(this);
        kbListener.setKeyboardStateListener(new KeyboardVisibilityListener.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean shown, int keyboardHeight) {
                // When the keyboard opens, scrolls so the container of whichever of the evaluation
                // or homework editors has focus starts at the top of the scroll view; the content
                // editor gets no scrolling.
                if (shown) {
                    if (evaluationFragment.et_content.hasFocus()) {
                        scrollView.smoothScrollTo(0, container_evaluation.getTop());
                    }

                    if (homeworkFragment.et_content.hasFocus()) {
                        scrollView.smoothScrollTo(0, container_homework.getTop());
                    }
                }
            }
        });
    }

    private boolean hasContent() {
        // True as soon as any of the three editors has non-empty text, checked in order content,
        // evaluation, homework; images or a recording alone do not count.
        String content = contentFragment.getContent();
        if (!TextUtils.isEmpty(content)) {
            return true;
        }

        String evaluation = evaluationFragment.getContent();
        if (!TextUtils.isEmpty(evaluation)) {
            return true;
        }

        String homework = homeworkFragment.getContent();
        if (!TextUtils.isEmpty(homework)) {
            return true;
        }
        return false;
    }


    // 语音播放
    private void playVoice(String path) {
        // The completion listener swaps the animation back to the static voice icon; its null
        // check covers the view field having been cleared.
        VoicePlayerUtils.getInstance().setVoicePlayerListener(new VoicePlayerUtils.VoicePlayerListener() {
            @Override
            public void onVoicePlayerCompleted() {
                if (iv_voice != null) {
                    iv_voice.setImageResource(R.drawable.voice_3);
                }
            }

            @Override
            public void onVoicePlayerError(int errorCode) {
            }
        });

        MyLogger.e(TAG, "path == " + recorder.getAudioPath());
        // 播放本地数据
        VoicePlayerUtils.getInstance().playVoice(path);

        // The animated sound image replaces the icon during playback until the completion listener
        // resets it.
        Glide.with(this).asGif().load(R.drawable.sound).into(iv_voice);
    }

    // 更新录音的图标样式
    private void updateVoiceViews(int state) {
        // Besides the look, each case sets the tv_voice text that clickRecord treats as the only
        // record of the current state, so a label change here must be matched there.
        switch (state) {
            case STATE_IDLE:
                // 切换默认样式
                ViewUtils.goneView(rl_voice_wave, iv_delete_voice);
                tv_voice.setText("语音反馈");
                tv_voice.setTextColor(getResources().getColor(R.color.cl_222222));
                iv_voice.setImageResource(R.drawable.feedback_microphone);
                ll_voice_feedback.setBackgroundResource(R.drawable.shape_rectange_half_circle_fff2f2f2);
                break;

            case STATE_RECORDING:
                // 切换录音样式
                ViewUtils.visibleView(rl_voice_wave);
                ViewUtils.goneView(iv_delete_voice);
                tv_voice.setText("点击保存");
                tv_voice.setTextColor(getResources().getColor(R.color.cl_222222));
                iv_voice.setImageResource(R.drawable.feedback_play);
                ll_voice_feedback.setBackgroundResource(R.drawable.shape_rectange_half_circle_fff2f2f2);
                break;

            case STATE_RECORDED:
                // 录音结束样式
                MyLogger.e(TAG, "录音时长：" + recorder.getDuration());
                // The duration is followed by a double-quote mark, so a duration of 12 shows as 12
                // and that mark.
                String txt = String.format(Locale.getDefault(), "%d%s", recorder.getDuration(), "\"");
                tv_voice.setText(txt);
                tv_voice.setTextColor(getResources().getColor(R.color.cl_ffffff));
                iv_voice.setImageResource(R.drawable.voice_3);
                ll_voice_feedback.setBackgroundResource(R.drawable.feedback_blue_bg);
                ViewUtils.goneView(rl_voice_wave);
                ViewUtils.visibleView(iv_delete_voice);
                break;
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            // Later submits reuse this dialog instead of building a new one.
            progressDialog = LoadingDialogManager.getInstance(this).showNewLoading(true, "正在提交...");
        } else {
            progressDialog.show();
        }
    }

    private void startRecording() {
        // Builds and starts the recorder on the application thread pool rather than the caller's
        // thread; each start replaces any earlier recorder.
        TeacherApplication.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                recorder = new MediaRecordUtils(new DefaultAudioConfig());
                recorder.addCallback(new IAudioCallback() {
                    @Override
                    public void voiceDb(double db) {
                        // Rounds the level to the nearest whole number and narrows it to short for
                        // the bar view, so 37.6 becomes 38.
                        short shortDb = (short) Math.round(db);
                        voiceBarView.addData(shortDb);
                    }

                    @Override
                    public void onRecordStopped() {
                        updateVoiceViews(STATE_RECORDED);
                    }
                });
                recorder.start();
            }
        });
    }

    private boolean hasPermission() {
        // All three permissions must be held; holding only some counts as not permitted.
        return EasyPermissions.hasPermissions(this, PERMISSIONS);
    }

    private void requestPermission() {
        // EasyPermissions reports back through onPermissionsGranted or onPermissionsDenied with
        // this request code.
        EasyPermissions.requestPermissions(this, PERMISSION_RATIONALE, REQUEST_RECORD_PERMISSION, PERMISSIONS);
    }

    private void uploadVoice(String audioFilePath) {
        final File file = new File(audioFilePath);
        // The file is uploaded under its own name, and the save is sent only from the success
        // callback, so a failed upload saves nothing.
        OssUploader.getInstance().upload(file.getName(), audioFilePath, new OssUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                // The callback's url serves as a prefix, and the file name is appended to form the
                // stored voice address.
                voiceUrl = url + file.getName();
                MyLogger.e(TAG, voiceUrl);
                // The duration is read from the recorder when the upload completes.
                voiceTime = recorder.getDuration();

                Map<String, String> paramsMap = buildFeedbackParams();
                paramsMap.put("voice", voiceUrl);
                paramsMap.put("voiceTime", String.valueOf(voiceTime));
                presenter.saveFeedback(paramsMap);
            }

            @Override
            public void onUploadFailure(PutObjectRequest request, ClientException clientException,
                                        ServiceException serviceException) {
                // recorder is kept on failure, so the next commit uploads the same file again.
                dismissProgressDialog();
                ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "上传语音失败");
            }
        });
    }

    private void initView() {
        boolean showImport = getIntent().getBooleanExtra("show_import", true);
        ViewUtils.setVisibility(tv_import, showImport);

        // Each editor fragment gets its title, icon and hint; all three are placed into their
        // containers in one transaction.
        contentFragment = FeedbackEditFragment.newInstance(getString(R.string.course_content),
                R.drawable.feedback_content, getString(R.string.course_content_hint));
        evaluationFragment = FeedbackEditFragment.newInstance(getString(R.string.course_evaluation),
                R.drawable.feedback_evaluate, getString(R.string.course_evaluation_hint));
        homeworkFragment = FeedbackEditFragment.newInstance(getString(R.string.course_homework),
                R.drawable.feedback_task, getString(R.string.course_homework_hint));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        t.replace(R.id.container_content, contentFragment);
        t.replace(R.id.container_evaluation, evaluationFragment);
        t.replace(R.id.container_homework, homeworkFragment);
        t.commit();


        // Restores the choice last stored by saveShareType; the false default on first use leaves
        // rb_type_simple unchecked.
        boolean isSimpleType = (boolean) CommonSpUtil.getDefault(this, "simple_feedback_share_type", false);
        rb_type_simple.setChecked(isSimpleType);
        // The idle style also gives tv_voice the label clickRecord checks for to begin recording.
        updateVoiceViews(STATE_IDLE);
    }

    private void dismissProgressDialog() {
        // Does nothing when no dialog has been created yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void refreshCommitButton() {
        // Repaints the commit button from the editors' current text.
        updateCommitButton();
    }

    @Override
    public void showSaveError(String message) {
        // The screen stays open with its input, so the user can submit again.
        dismissProgressDialog();
        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), message);
    }

    @OnClick(R.id.tv_commit)
    public void clickCommit(View v) {
        // Without any editor text the tap is ignored, matching the faded button style.
        if (!hasContent()) {
            return;
        }
        showProgressDialog();
        submitFeedback();

        // The event is logged on each submit attempt, before the save result is known.
        MobclickAgent.onEvent(this,"Upload_Pictures");
    }

    @OnClick(R.id.tv_import)
    public void clickImport(View v) {

        // Marks the import so showPreviousFeedback fills in text but clears images.
        importPrevious = true;
        loadFeedback(true);
        MobclickAgent.onEvent(this,"Import_Previous");
    }

    @Override
    public void showSaveSuccess(SaveStudentFeedbackBean saveStudentFeedbackBean) {
        dismissProgressDialog();
        // Opens the success screen with the returned value, then posts a RefreshEvent tagged with
        // this class's simple name before closing this screen.
        ViewUtility.skipToFeedBackSuccessActivity(this, saveStudentFeedbackBean.getValue());

        RefreshEvent event = RefreshEvent.build(EditFeedbackActivity.class.getSimpleName(), true);
        EventBus.getDefault().post(event);

        finish();
    }

    /**
     * 删除录音
     */
    @OnClick(R.id.iv_delete_voice)
    void deleteVoice() {
        // Returns the views to idle, clears the level bars and deletes the recorded file.
        updateVoiceViews(STATE_IDLE);
        voiceBarView.reset();
        recorder.delete();
        // 录音已删除，提交时不再上传语音
        recorder = null;
    }


    @Override
    public void showPreviousFeedback(PreviousBean.ValueBean valueBean) {
        String content = valueBean.getContent();
        String evaluation = valueBean.getEvaluation();
        String examination = valueBean.getExamination();
        String homework = valueBean.getHomework();

        // The three text fields are copied into the editors whether or not this is an import.
        contentFragment.setContent(content);
        evaluationFragment.setContent(evaluation);
        homeworkFragment.setContent(homework);

        // For an import only text is taken over; the editors' images are cleared instead.
        if (importPrevious) {
            contentFragment.setImages(null);
            evaluationFragment.setImages(null);
            homeworkFragment.setImages(null);
            return;
        }

        String contentImage = valueBean.getContentImage();
        String evaluationImage = valueBean.getEvaluationImage();
        String examinationImage = valueBean.getExaminationImage();
        String homeworkImage = valueBean.getHomeworkImage();
        // Comma-separated image strings are split into lists, one URL per entry.
        List<String> contentImages = StringUtils.splitBySymbol(contentImage, ",");
        List<String> evaluationImages = StringUtils.splitBySymbol(evaluationImage, ",");

        List<String> examinationImages = StringUtils.splitBySymbol(examinationImage, ",");

        List<String> homeworkImages = StringUtils.splitBySymbol(homeworkImage, ",");
        contentFragment.setImages(contentImages);
        evaluationFragment.setImages(evaluationImages);
        homeworkFragment.setImages(homeworkImages);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_edit);
        unbinder = ButterKnife.bind(this);

        // Order matters: initView creates the fragments and idle views, initIntentData reads
        // feedbackStatus and creates the presenter, and only then can loadFeedback run.
        initView();
        initIntentData();
        setupKeyboardListener();
        if (feedbackStatus) {
            loadFeedback(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops an unfinished recording when the screen closes; a finished one is left as it is.
        if (recorder != null && recorder.isRecoding()) {
            recorder.stop();
        }
    }

    @OnClick(R.id.tv_voice)
    void clickRecord(View v) {
        // The idle label starts a recording, the recording label stops it, and any other text, the
        // duration, plays it back.
        if ("语音反馈".equals(tv_voice.getText().toString())) {
            // The recording style appears before permission is granted; if it is denied, the views
            // return to the idle style.
            updateVoiceViews(STATE_RECORDING);
            // 权限操作
            checkPermissionAndRecord();
        } else if ("点击保存".equals(tv_voice.getText().toString())) {// 点击保存
            // recorder is null until the background start has run; the tap is ignored until then.
            if (recorder == null) {
                return;
            }
            // The recorded style is set directly here instead of relying only on the recorder's
            // stop callback.
            recorder.stop();
            updateVoiceViews(STATE_RECORDED);
        } else {                                                       // 录音播放
            // The duration label means a finished recording, so the tap plays the local file.
            playVoice(recorder.getAudioPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the platform result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Joins paths with commas and no trailing comma, so a and b give a,b; null or empty input
     * gives an empty string.
     */
    public String joinImageUrls(List<String> uploadedImagePaths) {
        StringBuilder imageUrls = new StringBuilder();
        if (uploadedImagePaths != null && uploadedImagePaths.size() > 0) {
            for (String path : uploadedImagePaths) {
                imageUrls.append(path);
                imageUrls.append(",");
            }
            // Drops the comma appended after the last path.
            imageUrls = new StringBuilder(imageUrls.substring(0, imageUrls.length() - 1));
        }
        return imageUrls.toString();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts recording only for this request code; denial returns the views to the idle style.
        if (requestCode == REQUEST_RECORD_PERMISSION) {
            startRecording();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Returns the voice views to idle, undoing the recording style clickRecord set before
        // asking.
        if (requestCode == REQUEST_RECORD_PERMISSION) {
            updateVoiceViews(STATE_IDLE);
        }
    }
}
