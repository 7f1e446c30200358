/*
 * Renders notification rows for one notice category inside a HeaderFooterAdapter list. The
 * category is fixed at construction and chooses the icon, title, labels, date field and analytics
 * key through the switch helpers. Each NotificationBean supplies the per-row values. The context
 * and the call listener are set after construction through setters, and the click handler and
 * analytics read them at the moment they run. Each bind also reports an analytics event.
 */
package com.garsalix.teacher.notification.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.notification.NotificationBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ClassNotificationAdapter extends HeaderFooterAdapter<NotificationBean> {

  // 1 课程通知(调课)
  public static final int TYPE_ADJUSTMENT = 1;
  // 2 班级通知(转班)
  public static final int TYPE_TRANSFER = 2;
  // 3 已退班
  public static final int TYPE_RETIRED = 3;
  // 4 待退班提示
  public static final int TYPE_PENDING_QUIT = 4;

  /**
   * Used only as the analytics context; it stays null until setContext is called.
   */
  private Context context;
  /**
   * One of the TYPE_ constants; any other value makes the helpers return null labels and a zero
   * icon.
   */
  private int noticeType;
  private CallListener callListener;

  /**
   * No context is taken here, so setContext must be called before the analytics calls can use one.
   */
  public ClassNotificationAdapter(int noticeType) {
    this.noticeType = noticeType;
  }

  /**
   * Every item shares one layout, and viewType is ignored.
   */
  @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.view_course_notification, parent, false);
    return new ItemHolder(view);
  }

  @Override public void bindItem(RecyclerView.ViewHolder holder, int position,
      final NotificationBean notification) {
    // Rows whose holder is not an ItemHolder are left untouched.
    if (holder instanceof ItemHolder) {
      final ItemHolder item = (ItemHolder) holder;
      item.iconType.setImageResource(getIconRes(noticeType));
      item.mNotificationType.setText(getTitleText(noticeType));
      item.mStudentName.setText(notification.studentName);
      // The label depends on both the category and the bean's type. For adjustment and transfer,
      // type 1 picks the first label of the pair and any other value picks the second. Retired and
      // pending-quit ignore type.
      item.mClassNameText.setText(getActionLabel(noticeType, notification.type));
      // For adjustment, courseSorts 3 and className "Math" give "3课次 - Math"; other categories
      // show only the class name.
      item.mClassName.setText(noticeType == TYPE_ADJUSTMENT ? (notification.courseSorts + "课次 - "
          + notification.className) : notification.className);
      item.mDateText.setText(getDateLabel(noticeType));
      // Pending-quit rows show createTime and every other category shows time; the analytics map
      // below picks the same field.
      item.mDate.setText(noticeType == TYPE_PENDING_QUIT ? notification.createTime : notification.time);
      // Holders are reused across rows, so the else branch must hide the reason views again, or a
      // recycled row would keep a stale reason.
      if (noticeType == TYPE_RETIRED || noticeType == TYPE_PENDING_QUIT) {
        item.mReasonText.setVisibility(View.VISIBLE);
        item.mReason.setVisibility(View.VISIBLE);
        item.mReason.setText(notification.reason);
      } else {
        item.mReasonText.setVisibility(View.GONE);
        item.mReason.setVisibility(View.GONE);
      }
      // nowStatus 1 shows the status image and hides mView, and any other value does the reverse,
      // so exactly one of the two is visible.
      item.mQuitClassStatus.setVisibility(notification.nowStatus == 1 ? View.VISIBLE : View.GONE);
      item.mView.setVisibility(notification.nowStatus != 1 ? View.VISIBLE : View.GONE);
      // Shown only for pending-quit rows that have a mobile number; INVISIBLE keeps the button's
      // space so the row layout does not shift.
      item.mCall.setVisibility(noticeType != TYPE_PENDING_QUIT || TextUtils.isEmpty(notification.mobile) ? View.INVISIBLE : View.VISIBLE);

      // A new listener replaces the old one on every bind, so the click reports this row's bean
      // rather than the one the holder showed before.
      item.mCall.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // With no listener set, the click does nothing and no analytics event is sent.
          if (callListener != null) {
            MobclickAgent.onEvent(context, "Call");
            callListener.onCallClick(v, notification);
          }
        }
      });

      // Runs on every bind, including when a row scrolls back into view. Any exception is caught
      // and printed, so analytics cannot stop the row from being drawn.
      try {
        Map<String, Object> map = new HashMap<>();
        map.put("name", notification.studentName);
        map.put("transfer", notification.changeNum);
        map.put("Transfer_time", noticeType == TYPE_PENDING_QUIT ? notification.createTime : notification.time);
        map.put("Reason", notification.reason);
        // The event key comes from the category; for example, TYPE_TRANSFER sends "Transfer" with
        // the four values above.
        MobclickAgent.onEventObject(context, getEventKey(noticeType), map);
      }catch (Exception e){
        e.printStackTrace();
      }
    }
  }

  private String getDateLabel(int noticeType) {
    String dateLabel = null;
    switch (noticeType) {
      case TYPE_ADJUSTMENT:
        dateLabel = "调课时间:";
        break;
      case TYPE_TRANSFER:
        dateLabel = "转班时间:";
        break;
      case TYPE_RETIRED:
        dateLabel = "退班时间:";
        break;
      case TYPE_PENDING_QUIT:
        dateLabel = "待退班时间:";
        break;
    }
    return dateLabel;
  }

  /**
   * Only the adjustment and transfer cases read type.
   */
  private String getActionLabel(int noticeType, int type) {
    String actionLabel = null;
    switch (noticeType) {
      case TYPE_ADJUSTMENT:
        actionLabel = type == 1 ? "调出课次:" : "调入课次:";
        break;
      case TYPE_TRANSFER:
        actionLabel = type == 1 ? "转出班级:" : "转入班级:";
        break;
      case TYPE_RETIRED:
        actionLabel = "已退班级:";
        break;
      case TYPE_PENDING_QUIT:
        actionLabel = "待退班级:";
        break;
    }
    return actionLabel;
  }

  private String getEventKey(int noticeType) {
    String tabLabel = null;
    switch (noticeType) {
      case TYPE_ADJUSTMENT:
        tabLabel = "Adjustment";
        break;
      case TYPE_TRANSFER:
        tabLabel = "Transfer";
        break;
      case TYPE_RETIRED:
        tabLabel = "undetermined";
        break;
      case TYPE_PENDING_QUIT:
        tabLabel = "Abandoned";
        break;
    }
    return tabLabel;
  }

  private String getTitleText(int noticeType) {
    String title = null;
    switch (noticeType) {
      case TYPE_ADJUSTMENT:
        title = "调课提醒";
        break;
      case TYPE_TRANSFER:
        title = "转班提醒";
        break;
      case TYPE_RETIRED:
        title = "已退班提醒";
        break;
      case TYPE_PENDING_QUIT:
        title = "待退班提醒";
        break;
    }
    return title;
  }

  /**
   * Returns 0 for an unknown type, and that value is passed straight to setImageResource.
   */
  private int getIconRes(int type) {
    int iconRes = 0;
    switch (type) {
      case TYPE_ADJUSTMENT:
        iconRes = R.drawable.tiaoke;
        break;
      case TYPE_TRANSFER:
        iconRes = R.drawable.zhuanban;
        break;
      case TYPE_RETIRED:
        iconRes = R.drawable.tuiban;
        break;
      case TYPE_PENDING_QUIT:
        iconRes = R.drawable.daituiban;
        break;
    }
    return iconRes;
  }

  /**
   * ButterKnife.bind in the constructor fills these fields, so they are non-null from construction
   * until the binding is cleared.
   */
  class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
    @BindView(R.id.icon_type) ImageView iconType;
    @BindView(R.id.notification_type) TextView mNotificationType;
    @BindView(R.id.call) ImageView mCall;
    @BindView(R.id.student_name_text) TextView mStudentNameText;
    @BindView(R.id.student_name) TextView mStudentName;
    @BindView(R.id.class_name_text) TextView mClassNameText;
    @BindView(R.id.class_name) TextView mClassName;
    @BindView(R.id.reason_text) TextView mReasonText;
    @BindView(R.id.reason) TextView mReason;
    @BindView(R.id.date_text) TextView mDateText;
    @BindView(R.id.date) TextView mDate;
    @BindView(R.id.quit_class_status) ImageView mQuitClassStatus;
    @BindView(R.id.view) View mView;

    ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * May be set before or after rows are bound, because the click handler reads the field at click
   * time.
   */
  public void setCallListener(CallListener callListener) {
    this.callListener = callListener;
  }

  /**
   * Receives the clicked view and the bean of the row it belongs to.
   */
  public interface CallListener {
    void onCallClick(View v, NotificationBean notificationBean);
  }
}
