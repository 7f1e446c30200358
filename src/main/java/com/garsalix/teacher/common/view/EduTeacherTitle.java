/*
 * Builds a title made of a tag label beside the title text, inflated from a layout into this
 * RelativeLayout. The constructor reads tag and title sizes, colours and max lines from the
 * Edutitle styleable, and initViews inflates the layout, finds the two TextViews and applies those
 * values. Wherever a size attribute is zero or absent, the layout's own width, height, padding or
 * text size is kept. Afterwards the public setters change only the texts and the tag background,
 * through ViewUtils.
 */
package com.garsalix.teacher.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chinaums.pppay.util.i_2;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ViewUtils;

/**
 * 带标签的标题组件
 */
public class EduTeacherTitle extends RelativeLayout {


    /**
     * The Tv title tag.
     */
    @BindView(R.id.tv_title_tag)
    TextView tvTitleTag;
    /**
     * The Tv title text.
     */
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    /**
     * Read from attributes in the constructor and applied once in initViews; later changes to
     * these fields have no effect.
     */
    private int tagWidth, tagHeight, tagTextColor, tagTextSize, tagPadding;

    private int titleTextSize, titleTextColor, titleMaxLines;

    private View rootView;

    /**
     * Instantiates a new Edu teacher title.
     *
     * @param context the context
     */
    public EduTeacherTitle(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Edu teacher title.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public EduTeacherTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Edu teacher title.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public EduTeacherTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Edutitle);
        // Each index refers to a position in the Edutitle styleable and must match its declared
        // order.
        tagWidth = (int) ta.getDimension(4, 0);
        tagPadding = (int) ta.getDimension(2, 0);
        tagHeight = (int) ta.getDimension(1, 0);
        tagTextSize = (int) ta.getDimension(3, 0);
        // A colour of 0, whether absent or fully transparent, falls back to white.
        tagTextColor = ta.getColor(0, 0) == 0 ?
                AppRes.getColor(R.color.white) :
                ta.getColor(0, 0);
        titleTextSize = (int) ta.getDimension(7, 0);

        // Same fallback rule for the title colour, with cl_222222 as the default.
        titleTextColor = ta.getColor(5, 0) == 0 ?
                AppRes.getColor(R.color.cl_222222) :
                ta.getColor(5, 0);
        // Without the attribute the title is limited to one line.
        titleMaxLines = ta.getInt(6, 1);
        ta.recycle();
        initViews(context);
    }

    /**
     * Init views.
     */
    private void initViews(Context context) {
        // With attachToRoot true the inflated children are added to this view and inflate returns
        // this view, so rootView is this.
        rootView = LayoutInflater.from(context).inflate(R.layout.edu_teacher_title, this, true);
        // Looked up by id here, so the @BindView fields are filled even without a separate binding
        // call.
        tvTitleTag = rootView.findViewById(R.id.tv_title_tag);
        tvTitleText = rootView.findViewById(R.id.tv_title_text);
        // The casts require both TextViews to sit inside a LinearLayout in edu_teacher_title.
        LinearLayout.LayoutParams paramsTag = (LinearLayout.LayoutParams) tvTitleTag.getLayoutParams();
        // Zero or negative tag sizes fall back to WRAP_CONTENT.
        if (tagWidth > 0) {
            paramsTag.width = tagWidth;
        } else {
            paramsTag.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (tagHeight > 0) {
            paramsTag.height = tagHeight;
        } else {
            paramsTag.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }


        tvTitleTag.setLayoutParams(paramsTag);
        // Padding is set equally on all four sides, and only when given; otherwise the layout's
        // padding stays.
        if (tagPadding > 0) {
            tvTitleTag.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);
        }
        tvTitleTag.setGravity(Gravity.CENTER);
        if (tagTextSize > 0) {
            // The pixel size is passed through i_2.c and the result is used as an sp value;
            // without the attribute the layout's text size stays.
            tvTitleTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, i_2.c(context, tagTextSize));
        }
        tvTitleTag.setTextColor(tagTextColor);
        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) tvTitleText.getLayoutParams();
        // The title takes the remaining width and is vertically centred beside the tag.
        paramsTitle.width = LinearLayout.LayoutParams.MATCH_PARENT;
        paramsTitle.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsTitle.gravity = Gravity.CENTER_VERTICAL;
        tvTitleText.setLayoutParams(paramsTitle);
        tvTitleText.setMaxLines(titleMaxLines);
        if (titleTextSize > 0) {
            tvTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, i_2.c(context, titleTextSize));
        }
        tvTitleText.setTextColor(titleTextColor);

    }

    /**
     * Sets tv title tag.
     *
     * @param title the title
     */
    public void setTvTitleTag(String title) {
        // Only the text changes; the size and styling applied in initViews stay.
        ViewUtils.setText(tvTitleTag, title);
    }

    /**
     * Sets tv title tag bg.
     *
     * @param res the res
     */
    public void setTvTitleTagBg(int res) {
        ViewUtils.setBackground(tvTitleTag, res);
    }

    /**
     * Sets tv title text.
     *
     * @param title the title
     */
    public void setTvTitleText(String title) {
        ViewUtils.setText(tvTitleText, title);
    }
}
