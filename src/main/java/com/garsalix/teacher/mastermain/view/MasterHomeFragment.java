/*
 * Drives a home screen showing today's counters, school-wide rates, a user title card and a course
 * feedback list. initView wires the widgets once; onRefreshData asks the presenter to loadAll, and
 * the presenter answers through the show* callbacks, each of which writes formatted values, or "0"
 * and "0%" defaults, into views bound by MasterHomeFragment_ViewBinding. The sort row and the
 * enabled state of iv_rank together choose the order passed to loadCourseFeedback. Feedback
 * results and feedback errors switch visibility between nestedScrollView and the error view hosted
 * in container.
 */
package com.garsalix.teacher.mastermain.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.teacher.MainActivity;
import com.garsalix.teacher.R;
import com.garsalix.teacher.adapter.CourseFeedbackItemDelegate;
import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.bean.mastermain.SchoolRateBean;
import com.garsalix.teacher.bean.mastermain.TodyDynamicBean;
import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.basemvp.BaseMvpFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.MasterDesView;
import com.garsalix.teacher.common.view.widget.DividerItemDecoration;
import com.garsalix.teacher.mastermain.contract.MasterMainContract;
import com.garsalix.teacher.mastermain.presenter.MasterMainPresenter;
import com.garsalix.teacher.schoolinformation.SchoolInformationActivity;
import com.garsalix.teacher.schoolthreerate.view.SchoolThreeRateActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MasterMainContract.ViewApi, so the presenter created in createPresenter pushes every
 * loaded value back through the show* methods below.
 */
public class MasterHomeFragment extends BaseMvpFragment<MasterMainContract.ViewApi, MasterMainContract.PresenterApi> implements MasterMainContract.ViewApi  {

	
	@BindView(R.id.pay_the_fees) CommonPercentView payTheFees;
	@BindView(R.id.return_money) CommonPercentView returnMoney;
	@BindView(R.id.sing_up_rate) CommonPercentView singUpRate;
	@BindView(R.id.rv_feed_back) RecyclerView rvFeedBack;
	@BindView(R.id.tv_report) TextView tv_report;
	@BindView(R.id.tv_enroll_student) TextView tv_enroll_student;
	@BindView(R.id.tv_total_money) EditText tv_total_money;
	@BindView(R.id.tv_class_full_rate) TextView tv_class_full_rate;
	@BindView(R.id.tv_tv_class_return_rate) TextView tv_tv_class_return_rate;
	@BindView(R.id.rl_more) RelativeLayout rl_more;
	@BindView(R.id.rl_rv) RelativeLayout container;
	@BindView(R.id.tv_total_feed_back_rate) TextView tv_total_feed_back_rate;
	@BindView(R.id.tv_total_course_rate) TextView tv_total_course_rate;
	@BindView(R.id.rl_title) ConstraintLayout rl_title;
	@BindView(R.id.total_feed_back) ConstraintLayout total_feed_back;
	@BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;

	/**
	 * Holds one delegate type, so every row of rvFeedBack is drawn by CourseFeedbackItemDelegate
	 * from the items given to setData.
	 */
	private MultiTypeAdapter adapter;
	private LinearLayoutManager layoutManager;
	@BindView(R.id.title_master_des) MasterDesView title_master_des;
	@BindView(R.id.total_money_des) CheckBox total_money_des;
	@BindView(R.id.tv_12)
	RelativeLayout rl_sort;
	@BindView(R.id.iv_rank) ImageView iv_rank;
	/**
	 * Host activity captured in initView; its class decides whether the title card shows a back
	 * action.
	 */
	private FragmentActivity activity;
	/**
	 * Currently displayed feedback rows; showCourseFeedback replaces the reference on each load
	 * and never edits the list in place.
	 */
	private List<CourseFeedBackBean.ValueBean.ListBean> feedBackList = new ArrayList<>();

	@NonNull
	@Override
	protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_master_home, null);
	}

	@Override
	protected void initView() {
		// Hands container to the base class's error-view handling, so the later
		// setupErrorView(errorType) and hideErrorView calls act inside it.
		setupErrorView(container);
		activity = getActivity();
		// Only these two hosts are handled: MainActivity hides the back action,
		// SchoolInformationActivity shows one that finishes it, and any other host leaves the
		// title card untouched.
		if (activity instanceof MainActivity) {
			title_master_des.setBackAction(false , null);
		} else if (activity instanceof SchoolInformationActivity) {
			title_master_des.setBackAction(true, new MasterDesView.OnBackClickListener() {
				@Override
				public void onBackClick() {
					getActivity().finish();
				}
			});
		}
		// Zero placeholders match showNoTodayDynamic, so the counters read "0" until the presenter
		// delivers data.
		payTheFees.setData("0", "", "今日学校新增缴费", "今日缴费/笔");
		returnMoney.setData("0", "", "今日新增退款", "今日退费/笔");
		singUpRate.setData("0", "%", "已上课节/实际课节", "签到使用率");

		CourseFeedbackItemDelegate courseFeedbackItemDelegate = new CourseFeedbackItemDelegate();

		adapter = new MultiTypeAdapter<>(courseFeedbackItemDelegate);

		layoutManager = new LinearLayoutManager(getActivityContext());
		rvFeedBack.setLayoutManager(layoutManager);
		rvFeedBack.setAdapter(adapter);
		// Divider thickness, colour and inset come from resources, so every row gets the same
		// separator.
		rvFeedBack.addItemDecoration(new DividerItemDecoration(getActivity().getApplicationContext(), 1, (int) AppRes.getDimension(R.dimen.y1), AppRes.getColor(R.color.cl_ffebebeb), false, (int) AppRes.getDimension(R.dimen.x30)));

		total_money_des.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked shows the total income as plain text, unchecked masks it with password
				// dots; the eye icon changes to match the state.
				if(total_money_des.isChecked()){
					tv_total_money.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					Drawable drawable = getResources().getDrawable(R.drawable.eye);
					// setCompoundDrawables draws a drawable at its existing bounds, so without
					// setBounds the icon would have zero size and stay invisible.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					total_money_des.setCompoundDrawables(null, null,drawable, null);
				}else{
					tv_total_money.setTransformationMethod(PasswordTransformationMethod.getInstance());
					Drawable drawable = getResources().getDrawable(R.drawable.eyepassword);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					total_money_des.setCompoundDrawables(null, null,drawable, null);
				}
			}
		});

		// SingleClickListener is used so repeated taps on the sort row do not toggle the order
		// several times.
		rl_sort.setOnClickListener(new ClickUtils.SingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// The enabled flag of iv_rank doubles as the sort direction: enabled requests
				// DOWNTYPE (1) and disabled requests UPTYPE (0), and toggling it also changes the
				// icon's state drawable.
				iv_rank.setEnabled(!iv_rank.isEnabled());
				if(iv_rank.isEnabled()){
                    mPresenter.loadCourseFeedback(OrderType.DOWNTYPE);
                }else{
                    mPresenter.loadCourseFeedback(OrderType.UPTYPE);
                }
			}
		});
		// Starts enabled, so the first tap flips it to disabled and requests UPTYPE.
		iv_rank.setEnabled(true);
	}

	@Override
	public void showUserInfoError() {
		// Fallback used when loading user info fails: the card is filled from Session with an
		// empty head picture, but only if both name and school name are non-empty; the null check
		// covers a call arriving after the views were unbound.
		if(title_master_des != null && !TextUtils.isEmpty(Session.initInstance().getUserInfo().realName)
				&& !TextUtils.isEmpty(Session.initInstance().getUserInfo().schoolName)){
            title_master_des.setMasterInfo("", Session.initInstance().getUserInfo().realName
                            ,String.format("%s校长",Session.initInstance().getUserInfo().schoolName));
        }

	}

	@NonNull
	@Override
	protected MasterMainContract.PresenterApi createPresenter() {
		return new MasterMainPresenter();
	}
	
	@Override
	protected void onRefreshData() {
		super.onRefreshData();
		// Runs after the base refresh; loadAll makes the presenter fetch every section, and
		// results come back through the show* callbacks.
		mPresenter.loadAll();
	}
	

	@Override
	public void showTodayDynamic(TodyDynamicBean.ValueBean item) {
		// Counts are formatted with 0 decimals; the sign rate keeps 2 decimals and carries "%" as
		// its unit.
		payTheFees.setData(DigitUtils.getPointDigit(String.valueOf(item.paymentOrder), 0, false), "", "今日学校新增缴费", "今日缴费/笔");
		returnMoney.setData(DigitUtils.getPointDigit(String.valueOf(item.todayRefund), 0, false), "", "今日新增退款", "今日退费/笔");
		singUpRate.setData(DigitUtils.getPointDigit(item.signRate, 2, false), "%", "已上课节/实际课节", "签到使用率");
	}

	@Override
	public void showNoTodayDynamic() {
		payTheFees.setData("0", "", "今日学校新增缴费", "今日缴费/笔");
		returnMoney.setData("0", "", "今日新增退款", "今日退费/笔");
		singUpRate.setData("0", "%", "已上课节/实际课节", "签到使用率");
	}

	@Override
	public void showSchoolRate(SchoolRateBean.ValueBean item) {
		// Each rate follows the same rule: an empty string shows "0%", anything else is formatted
		// to 2 decimals with "%" appended.
		if(TextUtils.isEmpty(item.reportingRate)){
			ViewUtils.setText(tv_report, "0%");
		}else{
			ViewUtils.setText(tv_report, DigitUtils.getPointDigit(item.reportingRate, 2, false)+"%");
		}
		if(TextUtils.isEmpty(item.enrollment)){
			ViewUtils.setText(tv_enroll_student, "0");
		}else{
			ViewUtils.setText(tv_enroll_student, DigitUtils.getPointDigit(item.enrollment, 0, false));
		}
		if(TextUtils.isEmpty(item.totalIncome)){
			ViewUtils.setText(tv_total_money, "0");
		}else{
			// shown in units of ten thousand
			double money = Double.parseDouble(item.totalIncome)/10000;
			ViewUtils.setText(tv_total_money, DigitUtils.getPointDigit(String.valueOf(money), 4, false));
		}
		
		if(TextUtils.isEmpty(item.fullShiftRate)){
			ViewUtils.setText(tv_class_full_rate, "0%");
		}else{
			ViewUtils.setText(tv_class_full_rate, DigitUtils.getPointDigit(item.fullShiftRate, 2, false)+"%");
		}
		if(TextUtils.isEmpty(item.dropoutRate)){
			ViewUtils.setText(tv_tv_class_return_rate, "0%");
		}else{
			ViewUtils.setText(tv_tv_class_return_rate, DigitUtils.getPointDigit(item.dropoutRate, 2, false)+"%");
		}
		
	}

	@Override
	public void showFeedbackState(BaseErrorView.ErrorType errorType) {
		// Makes nestedScrollView visible before the error view is shown; showCourseFeedback hides
		// it again once data arrives.
		nestedScrollView.setVisibility(View.VISIBLE);
		setupErrorView(errorType);
	}

	@Override
	public void showUserInfo(TeacherInfo result) {
		// Fills the title card from the loaded profile, with the head picture and the school name
		// passed through String.format.
		title_master_des.setMasterInfo(result.headPic, result.name, String.format("%s校长", result.schoolName));
	}
	@Override
	public void showDataError() {
		// Resets the school-rate section to the same defaults that showSchoolRate uses for empty
		// fields.
		ViewUtils.setText(tv_report, "0%");
		ViewUtils.setText(tv_enroll_student, "0");
		ViewUtils.setText(tv_total_money, "0");
		ViewUtils.setText(tv_class_full_rate, "0%");
		ViewUtils.setText(tv_tv_class_return_rate, "0%");

	}

	@OnClick({R.id.tv_tody_dynamic_more,R.id.rl_school_rate})
	public void onViewClicked(View view) {
		// Dispatches on the clicked id, logging a Umeng analytics event before each navigation.
		switch (view.getId()) {
			case R.id.rl_more:
				MobclickAgent.onEvent(getActivity(), "MoreP_feedback");
				ViewUtility.skipToFeedBackDataActivity(getActivity());
				break;
			case R.id.tv_tody_dynamic_more:
				MobclickAgent.onEvent(getActivity(), "More_dynamic");
				ViewUtility.skipToTodayDynamicWebActivity(getActivity(),"今日动态",false);
				break;
			case R.id.rl_school_rate:
				MobclickAgent.onEvent(getActivity(), "See_details");
				// Opens the three-rate screen with the school-level rate type.
				ViewUtility.skipToSchoolThreeRate(getActivity(), SchoolThreeRateActivity.RateType.TYPE_SCHOOL.getValue());
				break;
			default:
				break;
		}
	}

	/**
	 * Limits the sort argument of loadCourseFeedback to these two ints; CLASS retention keeps the
	 * annotation for lint checks but not at runtime.
	 */
	@IntDef({OrderType.UPTYPE,OrderType.DOWNTYPE})
	@Retention(RetentionPolicy.CLASS)
	public @interface OrderType {
		int UPTYPE = 0;
		int DOWNTYPE = 1;
	}

	@Override
	public void showCourseFeedback(CourseFeedBackBean.ValueBean item) {
		// Hides any earlier error view and nestedScrollView before the new feedback figures are
		// written.
		hideErrorView();
		nestedScrollView.setVisibility(View.GONE);
		if(TextUtils.isEmpty(item.getPersonTimeResponseRate())){
			ViewUtils.setText(tv_total_feed_back_rate, "0%");
		}else{
			ViewUtils.setText(tv_total_feed_back_rate, DigitUtils.getPointDigit(item.getPersonTimeResponseRate(), 2, false)+"%");
		}
		if(TextUtils.isEmpty(item.getClassroomResponseRate())){
			ViewUtils.setText(tv_total_course_rate, "0%");
		}else{
			ViewUtils.setText(tv_total_course_rate, DigitUtils.getPointDigit(item.getClassroomResponseRate(), 2, false)+"%");
		}
		// only the first ten entries are shown here, the rest behind "more"
		if(item.getList().size()>10){
			feedBackList = item.getList().subList(0,10);
			rl_more.setVisibility(View.VISIBLE);
			// The listener is set again on every load that exceeds ten rows, and each new one
			// replaces the previous one.
			rl_more.setOnClickListener(new ClickUtils.SingleClickListener() {
				@Override
				protected void onSingleClick(View view) {
					ViewUtility.skipToFeedBackDataActivity(getActivity());
				}
			});
		}else{
			feedBackList =item.getList();
			rl_more.setVisibility(View.GONE);
		}
		// Both branches meet here, so the adapter always receives the list the branch chose.
		adapter.setData(feedBackList);
	}

}
