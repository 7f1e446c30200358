/*
 * Shows one of several loading, empty and error states. It inflates a fixed layout and shows or
 * hides its loading, error and custom-center containers according to the type passed to
 * setErrorType. In some states, text, secondary text and image resource ids greater than zero
 * replace the defaults. Taps on the retry button, the image, the custom-center no-network button,
 * and in one state the content area, all go to one shared listener. That listener calls onRetry
 * only for types that can be retried.
 */
package com.garsalix.teacher.common.base.error;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;

/**
 * 默认错误页面
 */

public class DefaultErrorView extends BaseErrorView {
  /**
   * Because every clickable part shares this listener, whether a tap retries depends only on the
   * current type. Loading, NotFound, Delete, CustomCenterNoData and the other empty states ignore
   * taps even when their views stay clickable. Nothing happens while no retry listener is set.
   */
  View.OnClickListener retryClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (retryListener != null) {
        if (errorType == ErrorType.Error
            || errorType == ErrorType.NoData
            || errorType == ErrorType.NetworkNotAvailable
            || errorType == ErrorType.NoOrder
            || errorType == ErrorType.CustomCenterNetworkNotAvailable
            || errorType == ErrorType.OffShelves) {
          retryListener.onRetry();
        }
      }
    }
  };

  /**
   * Looked up once in initViews; each state in the switch below shows, hides or fills these views.
   */
  private View contentContainer;
  private View errorContainer;
  private ImageView imageView;
  private TextView textView;
  private TextView textPartView;
  private Button actionButton;

  private View loadingContainer;
  private View customCenterContainer;
  private View customCenterText;
  private View customCenterNoNetwork;
  private View customCenterNoNetworkButton;

  public DefaultErrorView(Context context) {
    super(context);
    initViews(context);
  }

  public DefaultErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public DefaultErrorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  /**
   * All three constructors call this method. Inflating with attachToRoot true makes the layout's
   * views children of this view, so findViewById on this finds them. The click listeners are wired
   * once here.
   */
  private void initViews(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_shared_error_defaulterrorview, this, true);
    contentContainer = findViewById(R.id.errorview_content_container);
    errorContainer = findViewById(R.id.errorview_error_container);
    imageView = (ImageView) findViewById(R.id.errorview_image);
    textView = (TextView) findViewById(R.id.errorview_text);
    textPartView = (TextView) findViewById(R.id.errorview_text_part);
    loadingContainer = findViewById(R.id.errorview_loading_container);
    actionButton = (Button) findViewById(R.id.errorview_button);
    actionButton.setOnClickListener(retryClickListener);
    imageView.setOnClickListener(retryClickListener);
    customCenterContainer = findViewById(R.id.errorview_custom_center_container);
    customCenterText = findViewById(R.id.errorview_custom_center_text);
    customCenterNoNetwork = findViewById(R.id.errorview_custom_center_nonetwork);
    customCenterNoNetworkButton = findViewById(R.id.errorview_custom_center_nonetwork_button);
    customCenterNoNetworkButton.setOnClickListener(retryClickListener);
  }

  /**
   * 更新view
   */
  private void updateViewsForErrorType() {
    //默认图片
    int defaultNoDataImage = R.drawable.emptypage_no_homework;
    // Default text for empty states when no text override greater than zero is set.
    int defaultNoDataText = R.string.main_tip_empty;
    // Each case changes only the views it names, and anything it skips keeps what an earlier state
    // set. Example: after NoOrder sets the button label, a later NoData shows the same label. A
    // null type makes this switch throw NullPointerException.
    switch (this.errorType) {
      case Loading:
        errorContainer.setVisibility(GONE);
        loadingContainer.setVisibility(VISIBLE);
        // The content area stops reacting to taps while loading.
        contentContainer.setOnClickListener(null);
        customCenterContainer.setVisibility(GONE);
        break;
      case Error:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        textView.setText(R.string.view_shared_errorview_message_error);
        imageView.setImageResource(R.drawable.emptypage_network_anomaly);
        actionButton.setVisibility(VISIBLE);
        break;
      case NotFound:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        // Uses a custom text id when it is greater than zero, otherwise the no-data message. The
        // button is invisible but still takes up layout space.
        textView.setText(
            this.textResId > 0 ? this.textResId
                : R.string.view_shared_errorview_message_nodata);
        imageView.setImageResource(R.drawable.emptypage_no_homework);
        actionButton.setVisibility(INVISIBLE);
        contentContainer.setOnClickListener(null);
        customCenterContainer.setVisibility(GONE);
        break;
      case NetworkNotAvailable:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        textView.setText(R.string.view_shared_errorview_message_networknotavailable);
        imageView.setImageResource(R.drawable.emptypage_network_anomaly);
        actionButton.setVisibility(VISIBLE);
        customCenterContainer.setVisibility(GONE);
        break;
      case NoData:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);

        // Example: a textResId of 0 falls back to the default empty tip, and a positive id is
        // shown as it is.
        textView.setText(this.textResId > 0 ? this.textResId : defaultNoDataText);

        // This class only ever sets the secondary line to visible; nothing here hides it again.
        if (this.partTextResId > 0) {
          textPartView.setText(this.partTextResId);
          textPartView.setVisibility(VISIBLE);
        }

        imageView.setImageResource(
            this.imageResId > 0 ? this.imageResId : defaultNoDataImage);
        actionButton.setVisibility(VISIBLE);
        contentContainer.setOnClickListener(null);
        customCenterContainer.setVisibility(GONE);
        break;
      case NoOrder:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);

        textView.setText(this.textResId > 0 ? this.textResId : defaultNoDataText);

        if (this.partTextResId > 0) {
          textPartView.setText(this.partTextResId);
          textPartView.setVisibility(VISIBLE);
        }

        imageView.setImageResource(this.imageResId > 0 ? this.imageResId : defaultNoDataImage);
        // NoOrder relabels the button and also makes the whole content area a retry target.
        actionButton.setText("购买课程");
        actionButton.setVisibility(VISIBLE);
        // NoOrder is in the retryable list, so taps on the content area call onRetry.
        contentContainer.setOnClickListener(retryClickListener);
        customCenterContainer.setVisibility(GONE);
        break;
      case CustomCenterNoData:
        // Both custom-center states hide the standard containers and switch between the plain text
        // and the no-network part inside the custom-center container. Only the no-network state
        // retries, through its button.
        errorContainer.setVisibility(GONE);
        loadingContainer.setVisibility(GONE);
        customCenterContainer.setVisibility(VISIBLE);
        customCenterNoNetwork.setVisibility(GONE);
        customCenterText.setVisibility(VISIBLE);
        break;
      case CustomCenterNetworkNotAvailable:
        errorContainer.setVisibility(GONE);
        loadingContainer.setVisibility(GONE);
        customCenterContainer.setVisibility(VISIBLE);
        customCenterText.setVisibility(GONE);
        customCenterNoNetwork.setVisibility(VISIBLE);
        break;
      case OffShelves:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        textView.setText(R.string.view_shared_errorview_off_shelves);
        imageView.setImageResource(R.drawable.emptypage_no_homework);
        actionButton.setVisibility(VISIBLE);
        break;
      case Delete:
        errorContainer.setVisibility(VISIBLE);
        loadingContainer.setVisibility(GONE);
        imageView.setImageResource(R.drawable.coffee_post_deleted);
        textView.setText(R.string.task_deleted_data_tip);
        // Delete removes the button completely, and the state cannot be retried.
        actionButton.setVisibility(GONE);
        contentContainer.setOnClickListener(null);
        customCenterContainer.setVisibility(GONE);
        break;
      case NoScheduleClass:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);

        textView.setText(this.textResId > 0 ? this.textResId : defaultNoDataText);

        if (this.partTextResId > 0) {
          textPartView.setText(this.partTextResId);
          textPartView.setVisibility(VISIBLE);
        }

        imageView.setImageResource(
            this.imageResId > 0 ? this.imageResId : defaultNoDataImage);
        // Same as NoData except that the button is removed and taps are ignored.
        actionButton.setVisibility(GONE);
        contentContainer.setOnClickListener(null);
        customCenterContainer.setVisibility(GONE);
        break;
      case NoPrepareCourse:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        textView.setText(R.string.no_prepare_video_data);
        imageView.setImageResource(R.drawable.emptypage_no_homework);
        actionButton.setVisibility(GONE);
        break;
      case NoLocalVideo:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        textView.setText(R.string.no_local_video_data);
        imageView.setImageResource(R.drawable.emptypage_no_homework);
        actionButton.setVisibility(GONE);
        break;
      case NoTodoFirstAudit:
      case NoTodoRenewAudit:
        loadingContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);

        // The audit states replace the error container's layout params with full width, wrapped
        // height and a top margin taken from a dimension resource. No other state resets these
        // params, so they stay in effect afterwards.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) AppRes.getDimension(R.dimen.y300);
        errorContainer.setLayoutParams(layoutParams);

        // View.setForegroundGravity exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= 23) {
          errorContainer.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        }

        textView.setText(R.string.no_todo_class_audit);
        // The audit states always use the default image and ignore imageResId.
        imageView.setImageResource(defaultNoDataImage);
        actionButton.setVisibility(GONE);
        break;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public void setErrorType(ErrorType errorType) {
    // The type is stored and the views are updated right away, so this must be called on the UI
    // thread.
    this.errorType = errorType;
    updateViewsForErrorType();
  }
}
