/*
 * Header bar inflated from a layout and configured from XML attributes: left and right button
 * types, title, side texts, right text color, and whether a status-bar spacer shows. The integer
 * type codes choose which icon or text is visible on each side. They are also stored, so the click
 * listeners can turn a tap into a ButtonType for the OnHeadBarClickListener. Without a listener,
 * only a back tap does anything: it finishes the hosting Activity. The setters change visibility,
 * icons, colors and title on the child views inflated in initView, so they rely on initView having
 * run.
 */
package com.garsalix.teacher.common.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通用页面头部，用以统一整个App的页面风格以及简化头部代码。
 * 
 * CommonHeadBar.java
 * 
 */
public class CommonHeadBar extends RelativeLayout {


    /**
     * Source-retained IntDef: lint checks that ints annotated with it are one of the listed
     * right-button codes, and nothing of it exists at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ RIGHT_NONE, RIGHT_SEARCH, RIGHT_SETTING, RIGHT_SHARE, RIGHT_TEXT, RIGHT_CANCEL, RIGHT_CUSTOMER_SERVICE, RIGHT_FILTER })
    @interface RightBtnType{};

    /**
     * Right and left codes are separate ranges that both use 0 for no button; setRightButtonType
     * and setLeftButtonType decide how each code looks.
     */
    public static final int RIGHT_NONE = 0x0000;// -
    public static final int RIGHT_SEARCH = 0x0001;// 搜索
    public static final int RIGHT_SETTING = 0x0002;// 设置
    public static final int RIGHT_SHARE = 0x0003;// 分享

    public static final int RIGHT_TEXT = 0x0004;// 文字按钮
    public static final int RIGHT_CANCEL = 0x0005;// 取消
    public static final int RIGHT_CUSTOMER_SERVICE = 0x0006; // 联系客服
    public static final int RIGHT_FILTER = 0x0007;

    public static final int LEFT_NONE = 0x00; // -
    public static final int LEFT_BACK = 0x01; // 返回
    public static final int LEFT_MENU = 0x02; // 菜单
    public static final int LEFT_TEXT = 0x03; // 文字按钮
    public static final int LEFT_CLOSE = 0x04; // 左边关闭按钮

    /**
     * Values passed to onButtonClick: the click listeners map each left or right code to one of
     * them, and taps on the title report TITLE.
     */
    public enum ButtonType {
        Menu, // 点击菜单按钮
        Back, Search, Setting, Share, Left, Right, Cancel, Close, // 点击关闭按钮
        TITLE, // 点击Title
        CustomerService, // 联系客服
        filter // 筛选
    }

    private int leftButtonType;
    private int rightButtonType;

    private String title;
    private String leftText;
    private String rightText;

    // 设置文字颜色
    private int rightTextColor;
    /**
     * Background for headerContainer, always taken from a color resource in initView rather than
     * from an attribute.
     */
    private int containerColor;

    private boolean showStatusBar;

    private RelativeLayout headerContainer;
    private TextView titleView;
    private ImageView leftBtn;
    private TextView leftTextView;
    private View leftBtnContainer;
    // Right button and text
    private ImageView rightBtn;
    private TextView rightTextView;
    private View rightBtnContainer;

    private StatusBarHeightView statusBarHeightView;

    /**
     * Header bar click listener
     */
    public interface OnHeadBarClickListener {
        /**
         * @param buttonType the clicked button.
         */
        public void onButtonClick(ButtonType buttonType);
    }

    public View getRightBtnContainer() {
        return rightBtnContainer;
    }

    private OnHeadBarClickListener headBarClickListener;

    public CommonHeadBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    // 不支持在代码中直接创建
    public CommonHeadBar(Context context) {
        super(context);
        // initView never runs on this path, so every child view field would stay null and the
        // setters would fail; throwing stops such an instance from being used.
        throw new RuntimeException("Not support yet.");
    }

    private OnClickListener leftClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Without a listener, the back type falls back to finishing the Activity, and only
            // when the context is one; other left types do nothing. With a listener, back finishes
            // nothing by itself.
            if (headBarClickListener == null) {
                if (leftButtonType == LEFT_BACK && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish(); // 点击后退按钮事件
                }
            } else {
                if (leftButtonType == LEFT_BACK) {
                    headBarClickListener.onButtonClick(ButtonType.Back);
                } else if (leftButtonType == LEFT_MENU) {
                    headBarClickListener.onButtonClick(ButtonType.Menu);
                } else if (leftButtonType == LEFT_TEXT) {
                    headBarClickListener.onButtonClick(ButtonType.Left);
                } else if (leftButtonType == LEFT_CLOSE) {
                    headBarClickListener.onButtonClick(ButtonType.Close);
                }
            }
        }
    };

    private OnClickListener rightClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The right side has no default action, so taps without a listener are dropped;
            // RIGHT_NONE and any unlisted code also report nothing.
            if (headBarClickListener == null) {
                return;
            } else if (rightButtonType != RIGHT_NONE) {
                if (rightButtonType == RIGHT_SEARCH) {
                    headBarClickListener.onButtonClick(ButtonType.Search);
                } else if (rightButtonType == RIGHT_SETTING) {
                    headBarClickListener.onButtonClick(ButtonType.Setting);
                } else if (rightButtonType == RIGHT_SHARE) {
                    headBarClickListener.onButtonClick(ButtonType.Share);
                } else if (rightButtonType == RIGHT_TEXT) {
                    headBarClickListener.onButtonClick(ButtonType.Right);
                } else if (rightButtonType == RIGHT_CANCEL) {
                    headBarClickListener.onButtonClick(ButtonType.Cancel);
                } else if (rightButtonType == RIGHT_CUSTOMER_SERVICE) {
                    headBarClickListener.onButtonClick(ButtonType.CustomerService);
                }else if (rightButtonType == RIGHT_FILTER) {
                    headBarClickListener.onButtonClick(ButtonType.filter);
                }
            }
        }
    };

    private OnClickListener titleClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (headBarClickListener == null) {
                return;
            } else {
                headBarClickListener.onButtonClick(ButtonType.TITLE);
            }
        }

    };

    /**
     * Initialize data and view.
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        // The numeric indices refer to positions in the R.styleable.CommonHeadBar attribute array.
        // Reordering that array would silently shift every value read below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeadBar);
        // Defaults when an attribute is absent: back on the left, no right button, and a fixed
        // fallback color for the right text.
        leftButtonType = typedArray.getInt(3, LEFT_BACK);
        rightButtonType = typedArray.getInt(5, RIGHT_NONE);
        title = typedArray.getString(0);
        leftText = typedArray.getString(4);
        rightText = typedArray.getString(7);
        rightTextColor = typedArray.getColor(6, Color.parseColor("#0099ff"));
        showStatusBar = typedArray.getBoolean(1, false);
        typedArray.recycle();

        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout, so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_shared_headbar, this, true);
        titleView = (TextView) findViewById(R.id.headbar_title);
        rightBtnContainer = findViewById(R.id.headbar_right_btn_container);
        leftBtnContainer = findViewById(R.id.headbar_left_btn_container);
        rightBtn = (ImageView) findViewById(R.id.headbar_right_btn);
        leftBtn = (ImageView) findViewById(R.id.headbar_left_btn);
        leftTextView = (TextView) findViewById(R.id.headbar_left_text);
        rightTextView = (TextView) findViewById(R.id.headbar_right_text);
        headerContainer = (RelativeLayout) findViewById(R.id.header_container);
        statusBarHeightView = (StatusBarHeightView) findViewById(R.id.status_bar_height);

        // Texts are set before the type setters because LEFT_BACK and RIGHT_CANCEL overwrite the
        // side text with string resources.
        titleView.setText(title);
        leftTextView.setText(leftText);
        rightTextView.setText(rightText);
        rightTextView.setTextColor(rightTextColor);
        setLeftButtonType(leftButtonType);
        setRightButtonType(rightButtonType);

        // 修改背景色
        containerColor = getResources().getColor(R.color.cl_ffffff);

        // 修改文字颜色
        titleView.setTextColor(getResources().getColor(R.color.cl_131313));
        // Title and left text colors come only from resources; of the texts, only the right one
        // uses a color attribute.
        leftTextView.setTextColor(getResources().getColor(R.color.cl_131313));

        headerContainer.setBackgroundColor(containerColor);

        // Listeners go on the side containers, so a tap anywhere in a container counts, whether
        // its icon or its text is visible.
        leftBtnContainer.setOnClickListener(leftClickListener);
        rightBtnContainer.setOnClickListener(rightClickListener);
        titleView.setOnClickListener(titleClickListener);

        if (showStatusBar) {
            statusBarHeightView.setVisibility(View.VISIBLE);
        } else {
            statusBarHeightView.setVisibility(View.GONE);
        }

    }

    public ImageView getLeftBtn() {
        return leftBtn;
    }

    @Nullable
    public ImageView getRightBtn() {
        return rightBtn;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /* (non-Javadoc)
     * @see android.view.View#onAttachedToWindow()
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /* (non-Javadoc)
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        // Listeners are cleared on the inner icons, texts and title. The two containers keep the
        // listeners set in initView, so side taps still reach the click listeners, while title
        // taps stop reporting once the view is detached.
        leftBtn.setOnClickListener(null);
        rightBtn.setOnClickListener(null);
        leftTextView.setOnClickListener(null);
        rightTextView.setOnClickListener(null);

        titleView.setOnClickListener(null);
        super.onDetachedFromWindow();
    }

    public void setBackIcon(int res) {
        if (leftBtn != null) {
            leftBtn.setImageResource(res);
        }
    }

    public void setContainerBackground(Drawable resBackground) {
        // setBackground exists from API 16 on; older versions use setBackgroundDrawable for the
        // same effect.
        if (Build.VERSION.SDK_INT > 15) {
            headerContainer.setBackground(resBackground);
        } else {
            headerContainer.setBackgroundDrawable(resBackground);
        }
    }

    /**
     * The argument is applied directly as a packed color, like setContainerColor, and is not
     * resolved as a resource.
     */
    public void setContainerBackgroundColor(int resID) {
        headerContainer.setBackgroundColor(resID);
    }

    public void setContainerColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /**
     * Set left button type.
     *
     * @param type the left button type represented by resource.
     */
    public void setLeftButtonType(int type) {
        // Stored so that leftClickListener maps later taps by the current type.
        leftButtonType = type;
        // Shown again here, since the text type hides the icon.
        leftBtn.setVisibility(View.VISIBLE);
        if (type == LEFT_NONE) {
            leftBtnContainer.setVisibility(View.GONE);
        } else if (type == LEFT_TEXT) {
            leftBtnContainer.setVisibility(View.VISIBLE);
            leftBtn.setVisibility(View.GONE);
            leftTextView.setVisibility(View.VISIBLE);
        } else if (type == LEFT_CLOSE) {
            leftBtnContainer.setVisibility(View.VISIBLE);
            leftTextView.setVisibility(View.GONE);
            leftBtn.setImageResource(R.drawable.nav_closed_white_selector);
        } else { // show left button layout.
            // LEFT_BACK, LEFT_MENU and any unlisted code land here; only back changes the icon, so
            // menu keeps whatever image leftBtn already had.
            leftBtnContainer.setVisibility(View.VISIBLE);
            if (leftButtonType == LEFT_BACK) {
                // The back text is set but hidden, so switching later to LEFT_TEXT without setting
                // a text would show this string.
                leftTextView.setText(R.string.back_text);
                leftTextView.setVisibility(View.GONE);
                leftBtn.setImageResource(R.drawable.nav_back_blue_selector);
            }
        }
    }

    public void setOnHeadBarClickListener(OnHeadBarClickListener listener) {
        this.headBarClickListener = listener;
    }

    /**
     * Disables the container and both of its children together, so the container stops taking taps
     * and each view can show its disabled state.
     */
    public void setRightButtonEnable(boolean enable) {
        rightBtnContainer.setEnabled(enable);
        rightTextView.setEnabled(enable);
        rightBtn.setEnabled(enable);
    }

    /**
     * Set right button type.
     *
     * @param type right button type represented by resource.
     */
    public void setRightButtonType(int type) {
        // Stored so that rightClickListener maps later taps by the current type.
        this.rightButtonType = type;
        // Shown again here, since the cancel type hides the icon.
        rightBtn.setVisibility(View.VISIBLE);
        // RIGHT_NONE hides the container and the text, but the icon stays visible inside the
        // hidden container.
        if (type == RIGHT_NONE) {
            rightBtnContainer.setVisibility(View.GONE);
            rightTextView.setVisibility(View.GONE);
        } else if (type == RIGHT_TEXT) {
            // The text type shows the text and also keeps the icon visible, with whatever image it
            // last had.
            rightBtnContainer.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.VISIBLE);
        } else if (type == RIGHT_SHARE) {
            rightBtnContainer.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            rightBtn.setImageResource(R.drawable.header_share_btn_selector);
        } else if (type == RIGHT_CUSTOMER_SERVICE) {
            rightBtnContainer.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            rightBtn.setImageResource(R.drawable.header_customer_service_btn_selector);
        }else if (type == RIGHT_FILTER) {
            rightBtnContainer.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            rightBtn.setImageResource(R.drawable.summary_screen);
        } else {
            // RIGHT_SEARCH, RIGHT_CANCEL, RIGHT_SETTING and unlisted codes land here; setting and
            // unlisted codes keep the icon's existing image.
            rightBtnContainer.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            if (rightButtonType == RIGHT_SEARCH) {
                rightBtn.setImageResource(R.drawable.nav_search_btn_selector);
            } else if (rightButtonType == RIGHT_CANCEL) {
                // Cancel is text-only: the icon is hidden and the text is replaced by the cancel
                // string, overwriting any rightText from XML.
                rightBtn.setVisibility(View.GONE);
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setText(R.string.cancel_text);
            }
        }
    }

    public void setRightButtonVisable(boolean visable) {
        if (visable) {
            ViewUtils.visibleView(rightBtnContainer, rightTextView, rightBtn);
        } else {
            ViewUtils.inVisibleView(rightBtnContainer, rightTextView, rightBtn);
        }

    }

    /**
     * Set title
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null becomes an empty string, so the stored title is never null after this call.
        if (title == null) {
            title = "";
        }
        this.title = title;
        titleView.setText(title);
    }

    public void setTitleTextColor(int resId) {
        // Unlike setContainerColor, the argument is a color resource id resolved through
        // getResources.
        titleView.setTextColor(getResources().getColor(resId));
    }
}
