/*
 * Shows the current network speed with a buffering note on the player. initView finds the text
 * view, creates a SpeedHandler and starts a NetWorkSpeedUtils that reports through that handler.
 * The handler writes each speed message into the text view. release stops the utility and drops
 * any pending messages, so no update arrives after it.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.NetWorkSpeedUtils;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;

import java.lang.ref.WeakReference;

/**
 * 网络速度
 */
public class NetSpeedView extends BasePlayerWidgetView {

	/**
	 * 网速布局
	 */
	private View contentView;

	/**
	 * 网速Handler
	 */
	private SpeedHandler handler;

	/**
	 * 网速
	 */
	private TextView speedText;

	/**
	 * 计算网速的工具
	 */
	private NetWorkSpeedUtils netSpeedUtils;


	public NetSpeedView(Context context) {
		super(context);

	}

	public NetSpeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NetSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected View getLayout() {
		contentView = LayoutInflater.from(context).inflate(R.layout.net_speed_layout, this);
		return contentView;
	}

	@Override
	protected void initView() {
		super.initView();
		speedText = (TextView) contentView.findViewById(R.id.tv_net_speed);
		// Created here with no Looper argument, so it runs on the looper of the calling thread and
		// initView must run on a thread that has one.
		handler = new SpeedHandler(this);
		// 初始化获取网速工具
		netSpeedUtils = new NetWorkSpeedUtils(context, handler);
		// 显示网速
		netSpeedUtils.startShowNetSpeed();
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	@Override
	public void release() {
		// The utility stops first, then queued messages are removed, so nothing already posted
		// updates the text after release.
		netSpeedUtils.release();
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 显示网速Handler
	 */
	public class SpeedHandler extends Handler {
		private WeakReference<NetSpeedView> viewRef;

		public SpeedHandler(NetSpeedView view) {
			// The view is held weakly and checked before each update, so a message that arrives
			// after the view is gone does nothing.
			viewRef = new WeakReference<>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (viewRef.get() == null) {
				return;
			}
			// Only message code 100 updates the text; its obj is shown followed by the buffering
			// note.
			if (msg.what == 100) {
				speedText.setText(msg.obj.toString() + "正在缓冲...");
			}
		}
	}

	/**
	 * 视频页面居中
	 */
	public void setLayoutMargins(boolean isVisual) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
			.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// When true, the content is inset by the x140 dimension on left and right and x102 on top
		// and bottom; otherwise it fills the parent with no margins.
		if (isVisual) {
			layoutParams.setMargins((int) AppRes.getDimension(R.dimen.x140), (int) AppRes.getDimension(R.dimen
				.x102), (int) AppRes.getDimension(R.dimen.x140), (int) AppRes.getDimension(R.dimen.x102));
			contentView.setLayoutParams(layoutParams);
		}
		if (!isVisual) {
			contentView.setLayoutParams(layoutParams);
		}
	}

}
