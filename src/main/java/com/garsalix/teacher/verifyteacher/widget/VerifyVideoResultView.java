/*
 * Shows the outcome of a review: a coloured result label, the verifiers as avatar tiles, and, once
 * decided, the review time and, on rejection, the reason. setVerifyResult is the entry point; it
 * converts the verifier list into VerifyTeacherBean records for VerifyTeacherView, which shows at
 * most three and opens the full list from its more tile. Only the two-argument constructor, the
 * one used when inflating from XML, inflates and binds the layout. The bound fields are therefore
 * set only when the view is created that way.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.VerifyStatus;
import com.garsalix.teacher.bean.verifyteacher.VerifyTeacherBean;
import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ViewUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核结果页
 */

public class VerifyVideoResultView extends RelativeLayout {
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.view_audit_status)
    View viewAuditStatus;
    @BindView(R.id.tv_audit_result)
    TextView tvAuditResult;
    @BindView(R.id.tv_audit_cause)
    TextView tvAuditCause;
    @BindView(R.id.tv_audit_cause_des)
    TextView tvAuditCauseDes;
    @BindView(R.id.view_audit_status_line)
    View viewAuditStatusLine;


    @BindView(R.id.tv_audit_person)
    TextView tvAuditPerson;
    @BindView(R.id.view_audit_person)
    View viewAuditPerson;
    @BindView(R.id.ll_audit_person_headpic)
    VerifyTeacherView llAuditPersonHeadpic;// 存放审核人员头像信息
    @BindView(R.id.view_audit_persion_line)
    View viewAuditPersionLine;


    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.view_audit_time)
    View viewAuditTime;
    @BindView(R.id.tv_audit_time_des)
    TextView tvAuditTimeDes;

    private Context context;
    private View contentView;
    /**
     * Rebuilt on every showVerifiers call; the more click reads this field, so it passes the list
     * that is current at click time.
     */
    private List<VerifyTeacherBean> verifierList;

    public VerifyVideoResultView(Context context) {
        super(context);
    }

    /**
     * Hides the time row and the line above it; used for the to-verify state, which has no review
     * time.
     */
    private void hideTimeViews() {
        tvAuditTime.setVisibility(View.GONE);
        viewAuditTime.setVisibility(View.GONE);
        viewAuditPersionLine.setVisibility(View.GONE);
        tvAuditTimeDes.setVisibility(View.GONE);
    }

    public VerifyVideoResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with attach set to true returns this view itself, so bind fills this view's
        // annotated fields.
        contentView = LayoutInflater.from(context).inflate(R.layout.audit_layout, this, true);
        ButterKnife.bind(contentView);
    }

    public VerifyVideoResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void showVerifiers(VideoPlayInfo.ValueBean valueBean) {
        // The list must be non-null because the loop iterates it directly. An empty list gives an
        // empty row.
        List<VideoPlayInfo.ValueBean.VerifierListBean> verifierListBeans = valueBean.getVerifierList();
        verifierList = new ArrayList<>();
        for (VideoPlayInfo.ValueBean.VerifierListBean verifierListBean : verifierListBeans) {
            VerifyTeacherBean verifyTeacherBean = new VerifyTeacherBean();

            verifyTeacherBean.verifierHeadPic = verifierListBean.getVerifierHeadPic();
            verifyTeacherBean.verifierName = verifierListBean.getVerifierName();
            verifyTeacherBean.verifierId = verifierListBean.getVerifierId();
            verifyTeacherBean.verifierMobile = verifierListBean.getVerifierMobile();
            verifierList.add(verifyTeacherBean);
        }
        // Caps the row at three tiles. With four or more verifiers, the fourth slot becomes the
        // more tile.
        llAuditPersonHeadpic.setTeachers(verifierList, 3);
        llAuditPersonHeadpic.setOnItemClickListener(new VerifyTeacherView.OnTeacherClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onMoreClick() {
                // Passes the full converted list, not just the three verifiers shown.
                ViewUtility.skipToVeriFyPersonActivity(context, verifierList);
            }
        });
    }

    private void showVerifyTime(String verifyTime) {
        tvAuditTime.setVisibility(View.VISIBLE);
        viewAuditTime.setVisibility(View.VISIBLE);
        viewAuditPersionLine.setVisibility(View.VISIBLE);
        tvAuditTimeDes.setVisibility(View.VISIBLE);
        tvAuditTimeDes.setText(verifyTime);
    }

    /**
     * Each status check is a separate if on the same value. Every matching branch shows the
     * verifiers; passed and not-passed also show the time row, while to-verify hides it. A status
     * matching none of the checks leaves the view as it was.
     */
    public void setVerifyResult(VideoPlayInfo.ValueBean valueBean) {
        //未审核
        if (VerifyStatus.TO_VERIFY.value() == valueBean.getVerifyStatus()) {
            tvAuditResult.setText(AppRes.getString(R.string.to_verify));
            tvAuditResult.setTextColor(AppRes.getColor(R.color.cl_666666));
            showVerifiers(valueBean);
            hideTimeViews();
        }
        //审核通过
        if (VerifyStatus.PASS_VERIFY.value() == valueBean.getVerifyStatus()) {
            tvAuditResult.setText(AppRes.getString(R.string.verify_pass));
            tvAuditResult.setTextColor(AppRes.getColor(R.color.cl_34CF4F));
            showVerifiers(valueBean);
            showVerifyTime(valueBean.getVerifyTime());
        }
        //审核未通过
        if (VerifyStatus.NOT_PASS_VERIFY.value() == valueBean.getVerifyStatus()) {
            tvAuditResult.setText(AppRes.getString(R.string.verify_not_pass));
            tvAuditResult.setTextColor(AppRes.getColor(R.color.cl_FF3A26));
            showVerifiers(valueBean);
            showVerifyTime(valueBean.getVerifyTime());
            // The reason views are only ever made visible here, never hidden, so their visibility
            // carries over if this view later shows another status.
            String verifyReason = valueBean.getVerifyReason();
            if (!TextUtils.isEmpty(verifyReason)) {
                tvAuditCauseDes.setVisibility(View.VISIBLE);
                tvAuditCause.setVisibility(View.VISIBLE);
                tvAuditCause.setText(verifyReason);
            }
        }
    }
}
