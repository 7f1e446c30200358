/*
 * Turns finger gestures on the player surface into player callbacks: taps, horizontal drags that
 * seek, and vertical drags on the left or right half of the view. Every touch goes through the
 * touch listener set in initData, which reports finger-up or cancel itself and then hands the
 * event to a GestureDetector driving the inner GestureListener. The listener and the touch
 * listener share the gestureMode and seeking flags. onDown resets both flags for each new gesture.
 * The first scroll of a gesture fixes the mode, and later scrolls are forwarded according to it.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;
import com.garsalix.teacher.video.player.PlayerGestureListener;

public class GestureView extends BasePlayerWidgetView {

	/**
	 * Log tag used by the scroll branches.
	 */
	public static final String TAG = GestureView.class.getSimpleName();

	/**
	 * 无
	 */
	public static final int GESTURE_NONE = 0;
	/**
	 * 调节音量
	 */
	public static final int GESTURE_VOLUME = 1;
	/**
	 * 调节屏幕亮度
	 */
	public static final int GESTURE_BRIGHTNESS = 2;
	/**
	 * 快进 or 快退
	 */
	public static final int GESTURE_FF_REW = 3;

	/**
	 * Receives the detector's callbacks; created in initData together with the detector that feeds
	 * it.
	 */
	private GestureListener gestureListener;
	/**
	 * 当前的手势模式
	 */
	private int gestureMode = GESTURE_NONE;

	/**
	 * 手势监听器
	 */
	private GestureDetector gestureDetector;

	/**
	 * 快进、快退的滑动阈值
	 */
	private int scrollThreshold = 1;

	/**
	 * 标记，播放器是在seeking中还是seeked中
	 */
	private boolean seeking = false;

	/**
	 * Outside receiver of every gesture callback; each call site checks it for null, so gestures
	 * are dropped until setGenseePlayerListener is called.
	 */
	private PlayerGestureListener playerListener;

	/**
	 * 拖动进度条功能的开关
	 */
	private boolean draggingEnabled = true;
	/**
	 * 所有功能关闭的开关
	 */
	private boolean allEnabled = true;

	public GestureView(Context context) {
		super(context);
	}

	public GestureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void initData() {
		gestureListener = new GestureListener();
		gestureDetector = new GestureDetector(context, gestureListener);
		// Long press is turned off, so holding a finger still never fires onLongPress and a later
		// drag can still be read as a scroll.
		gestureDetector.setIsLongpressEnabled(false);
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Finger-up and cancel are handled here, before the detector sees them, so the end
				// of a gesture is reported even when the detector raises no callback for it.
				if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
					if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
						// A horizontal drag that seeked is closed with onShowPress, and the flag
						// is cleared so the next up event does not report it again.
						if (seeking) {
							if (playerListener != null) {
								playerListener.onShowPress(motionEvent);
							}
							seeking = false;
						}
						if (playerListener != null) {
							// Called on every up or cancel, whether the gesture was a tap, a drag
							// or nothing, and even when allEnabled is false.
							playerListener.onDoubleTap(motionEvent);
						}
					}
				}
				// The detector's return value becomes the touch listener's result; onDown returns
				// true, so the rest of the gesture keeps reaching this view.
				return gestureDetector.onTouchEvent(motionEvent);
			}
		});

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Always claims the touch stream, so child views never receive touches and every event
		// reaches the listener above.
		return true;
	}

	@Override
	protected View getLayout() {
		// Returning null gives this widget no inflated content; it is only a touch surface.
		return null;
	}

	public void show() {
		this.setVisibility(VISIBLE);
	}

	public void hide() {
		this.setVisibility(GONE);
	}

	/**
	 * 设置推流视频全部的功能实现与否
	 */
	public void setAllFunction(boolean isEnabled) {
		this.allEnabled = isEnabled;
	}

	/**
	 * 设置推流视频快进、快退的功能实现与否
	 */
	public void setDraggingFunction(boolean isEnabled) {
		this.draggingEnabled = isEnabled;
	}

	public void setGenseePlayerListener(PlayerGestureListener listener) {
		playerListener = listener;
	}

	/**
	 * 滑动手势的实现
	 */
	public class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onContextClick(MotionEvent event) {
			return super.onContextClick(event);
		}

		@Override
		public boolean onDoubleTap(MotionEvent motionEvent) {
			// When all functions are off, the tap is consumed but not reported.
			if (!allEnabled) {
				return true;
			}
			if (playerListener != null) {
				playerListener.onDoubleTapEvent(motionEvent);
			}
			return super.onDoubleTap(motionEvent);
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent motionEvent) {
			return super.onDoubleTapEvent(motionEvent);
		}

		@Override
		public boolean onDown(MotionEvent motionEvent) {
			// Returns true even when disabled: the detector only sends scroll events for a gesture
			// whose down event was consumed.
			if (!allEnabled) {
				return true;
			}
			// Clearing both flags here is what lets each new gesture pick its own mode on its
			// first scroll.
			seeking = false;
			gestureMode = GESTURE_NONE;
			if (playerListener != null) {
				playerListener.onDown(motionEvent);
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
			return super.onFling(motionEvent, motionEvent1, v, v1);
		}

		@Override
		public void onLongPress(MotionEvent motionEvent) {
			super.onLongPress(motionEvent);
		}

		@Override
		public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
			// v and v1 are the detector's scroll distances along x and y since the previous scroll
			// event.
			if (!allEnabled) {
				return true;
			}
			switch (gestureMode) {
				// 0 无：判断是亮度 OR 音量
				case GESTURE_NONE:
					MyLogger.i(TAG, "NONE: ");
					// 滑动判断手势：上下滑动 OR 左右滑动
					boolean isScroll = Math.abs(v) - Math.abs(v1) > scrollThreshold;
					if (isScroll) {
						// 左右滑动，快进 OR 快退
						gestureMode = GESTURE_FF_REW;
					} else {
						// 上下滑动，亮度 OR 音量
						if (motionEvent.getX() < getWidth() / 2) {
							gestureMode = GESTURE_BRIGHTNESS;
						} else {
							gestureMode = GESTURE_VOLUME;
						}
					}
					// The event that chose the mode is not forwarded; only later scrolls of the
					// same gesture reach the listener.
					break;
				// 1 音量
				case GESTURE_VOLUME:
					if (playerListener != null) {
						playerListener.onRightVerticalScroll(motionEvent, motionEvent1, v, v1);
					}
					MyLogger.d(TAG, "VOLUME: ");
					break;
				// 2 亮度
				case GESTURE_BRIGHTNESS:
					if (playerListener != null) {
						playerListener.onLeftVerticalScroll(motionEvent, motionEvent1, v, v1);
					}
					MyLogger.d(TAG, "BRIGHTNESS: ");
					break;
				// 3 快进、快退
				case GESTURE_FF_REW:
					// With dragging off, the mode is still FF_REW, so the rest of the drag is
					// ignored instead of turning into a volume or brightness change.
					if (draggingEnabled) {
						if (playerListener != null) {
							playerListener.onScroll(motionEvent, motionEvent1, v, v1);
						}
						// Marks that a seek took place, so that finger-up reports it through
						// onShowPress.
						seeking = true;
						MyLogger.d(TAG, "FF_REW: ");
					}
					break;
				default:
					break;
			}
			return true;
		}

		@Override
		public void onShowPress(MotionEvent motionEvent) {
			super.onShowPress(motionEvent);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
			// Confirmed single taps are forwarded only when all functions are on; the detector
			// raises this only after the double-tap window passes.
			if (!allEnabled) {
				return true;
			}
			if (playerListener != null) {
				playerListener.onSingleTapConfirmed(motionEvent);
			}
			return super.onSingleTapConfirmed(motionEvent);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent motionEvent) {
			return super.onSingleTapUp(motionEvent);
		}
	}
}
