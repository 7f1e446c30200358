/*
 * Shows a title together with a row of small square tag labels, an optional recommendation tag "荐"
 * and an optional gift label, and indents the title's first line by a drawable span as wide as
 * that row. The public setTypeAndTitle and setTags methods feed updateTags, which settles the tag
 * list, the tag count and the row's visibility. addTags then rebuilds the row and restyles the
 * title. The style setters only store values in fields, and these take effect on the next tag
 * update, and only when the title is non-empty.
 */
package com.garsalix.teacher.common.view.title;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 美化Title显示的标签，本控件必须指定宽度
 */
@SuppressLint("AppCompatCustomView")
public class LexueTitle extends RelativeLayout {

    TextView titleTextView;
    LinearLayout classTypeLayout;
    /**
     * Kept so addTags can build tag views and read resources.
     */
    Context context;

    //是否有推荐,设置了标签之后，就算没有标签，也显示推荐挂件
    private boolean pushTagEnabled = false;
    /**
     * When true, tags, gift label and title use grey backgrounds and colours instead of red, and
     * the grey title colour overrides titleColor.
     */
    private boolean greyStyle = false;
    private boolean giftEnabled = false;
    /**
     * Fraction of titleSize used for tag text; only setTitleSize reads it, so changing it
     * afterwards has no effect until setTitleSize runs again.
     */
    private double courseTypeInNormalPercent=0.7;
    /**
     * Zero in these fields means unset, and addTags then falls back to dimension or colour
     * resources, so a colour value of 0 cannot be chosen through titleColor.
     */
    private float titleSize=0;
    private int titleColor=0;
    private int titleMaxLines=0;
    private float titleSizeInNormal=0;
    private float titleLineSpacing=-1;
    private boolean titleBold=false;

    public LexueTitle(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public LexueTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public LexueTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    /**
     * Rebuilds the tag row from list and styles the title; len is the number of tag slots to
     * reserve in the indent, and the gift label's width is added separately.
     */
    private void addTags(List<String> list, String title, int len) {
        // Clearing first keeps repeated updates from stacking tags.
        if (classTypeLayout.getChildCount() > 0) {
            classTypeLayout.removeAllViews();
        }

        int tagWidth = 0;
        int giftWidth = 0;

        //生成一个标签
        if (list != null && list.size() > 0) {
            for (String tag : list) {
                TextView textView = new TextView(context);

                LinearLayout.LayoutParams params;
                // Each tag is a square whose side is the title text size when one is set,
                // otherwise the x32 dimension; tagWidth ends as that side and feeds the indent
                // width.
                if(titleSize!=0) {
                    params = new LinearLayout.LayoutParams((int) titleSize, (int) titleSize);
                    tagWidth = (int) titleSize;
                }
                else
                {
                    //设置长宽
                    params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.x32), (int) context.getResources().getDimension(R.dimen.x32));
                    tagWidth = (int) context.getResources().getDimension(R.dimen.x32);
                }
                params.rightMargin = (int) context.getResources().getDimension(R.dimen.x8);
                //设置字体大小
                if(titleSizeInNormal!=0)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizeInNormal);
                else
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x24));
                textView.setLayoutParams(params);
                textView.setIncludeFontPadding(false);
                textView.setText(tag);
                textView.setGravity(Gravity.CENTER);
                //设置不同的背景色
                if (greyStyle == true) {
                    // In grey style the "荐" tag gets the grey push background with white text and
                    // other tags the grey type background; the red branch below mirrors this.
                    if (tag.equals("荐")) {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_lexuetitle_push_grey));
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_lexuetitle_type_grey));
                        textView.setTextColor(context.getResources().getColor(R.color.cl_a1a1a1));
                    }
                } else {
                    if (tag.equals("荐")) {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_lexuetitle_push_red));
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_lexuetitle_type_red));
                        textView.setTextColor(context.getResources().getColor(R.color.cl_fffd6250));
                    }
                }
                textView.setTypeface(Typeface.DEFAULT);
                classTypeLayout.addView(textView);
            }
        }

        // The gift label is inserted at index 0 so it comes before every tag; it is x64 wide, so
        // its reserved width is tracked apart from len.
        if (giftEnabled == true) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.x64), (int) context.getResources().getDimension(R.dimen.x32));
            textView.setText("赠品");

            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x22));
            //设置不同的背景色
            if (greyStyle == true) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.bg_lexuetitle_push_grey));
            } else {
                textView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_radius_4));
            }
            params.rightMargin = (int) context.getResources().getDimension(R.dimen.x8);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            classTypeLayout.addView(textView, 0);

            // Example: if x64 resolves to 64px and x8 to 8px, giftWidth is 72.
            giftWidth = (int) context.getResources().getDimension(R.dimen.x64)
                        +  (int) context.getResources().getDimension(R.dimen.x8);
        }

        // 调整标签布局位置
        ConstraintLayout.LayoutParams linearParam =
                (ConstraintLayout.LayoutParams) classTypeLayout.getLayoutParams();
        // The cast above requires the tag row's parent in the inflated layout to be a
        // ConstraintLayout; the smaller y2 top offset is used once a custom title size has been
        // set.
        if(titleSizeInNormal!=0)
            linearParam.setMargins(0, (int) context.getResources().getDimension(R.dimen.y2), 0, 0);
        else
            linearParam.setMargins(0, (int) context.getResources().getDimension(R.dimen.y4), 0, 0);
        classTypeLayout.setLayoutParams(linearParam);

        // With an empty title only the tag row is rebuilt, and the title's text, lines, size and
        // colour are left as they were.
        if (!StringUtils.isEmpty(title)) {

            //添加tag之后，标题前面增加一个空格
            SpannableString spaceString = new SpannableString(" " + title);

            // Max lines defaults to 2 while titleMaxLines is 0.
            if(titleMaxLines!=0)
                titleTextView.setMaxLines(titleMaxLines);
            else
                titleTextView.setMaxLines(2);

            if(titleSize!=0)
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            else
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x34));

            // Grey style wins over titleColor; a titleColor of 0 falls back to the default colour
            // resource.
            if (greyStyle == true)
                titleTextView.setTextColor(context.getResources().getColor(R.color.cl_a1a1a1));
            else
            {
                if(titleColor!=0)
                    titleTextView.setTextColor(titleColor);
                else
                    titleTextView.setTextColor(context.getResources().getColor(R.color.cl_ff131313));
            }
            titleTextView.setTypeface(Typeface.DEFAULT);
            if(titleBold==true)
                titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            else
                titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleTextView.setText(title);

            // 空格显示len个标签
            int width = (int) ((context.getResources().getDimension(R.dimen.x8)+tagWidth)*len)
                         + giftWidth;
            // The reserved width is (x8 margin + tagWidth) per tag plus the gift width; for
            // example, with x8 = 8px, tagWidth = 32px, len = 2 and a 72px gift label it is 40 * 2
            // + 72 = 152px.
            titleTextView.setPadding(0, 0, 0, 0);

            //设置标签图片代替空格
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.lexuetitle_left);
            // A height of 1 keeps the placeholder from making the line taller; only its width
            // matters, pushing the first line right by the row's width.
            drawable2.setBounds(0, 0, width, 1);


            // The span covers only the leading space, so the visible title starts right after the
            // placeholder.
            spaceString.setSpan(new TitleDrawableSpan(drawable2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Replaces the plain title set above with the indented version.
            titleTextView.setText(spaceString);
        }
    }

    /**
     * Inflates the title layout into this view and finds the title and the tag row; later calls
     * fail with a null view if either id is missing there.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_lexue_title, this);
        titleTextView = (TextView) view.findViewById(R.id.titleTV);
        classTypeLayout = (LinearLayout) view.findViewById(R.id.classTypeLL);
    }

    /**
     * Only the first character of type becomes a tag, so "abc" gives "a"; an empty or null type
     * means no tags.
     */
    public void setTypeAndTitle(String type, String title) {
        List<String> list = new ArrayList<String>();

        if (!TextUtils.isEmpty(type)) {
            list.add(type.substring(0, 1));
        } else {
            list = null;
        }

        updateTags(list, title);
    }

    /**
     * 更新标签
     */
    public void updateTags(List<String> list, String title) {
        // len ends as the number of tags to lay out, including a prepended "荐".
        int len = 0;

        // With no tags, push adds a lone "荐" tag, and gift alone keeps the row visible with len 0,
        // so only the gift width is reserved. Otherwise the row is hidden, but addTags still runs
        // and resets the title with a zero-width indent.
        if (list == null || list.size() == 0) {
            // 1.隐藏标签 2.有荐
            if (pushTagEnabled == true) {
                classTypeLayout.setVisibility(View.VISIBLE);
                List<String> listT = new ArrayList<>();
                listT.add(0, "荐");
                len = 1;
                list = listT;
            } else if(giftEnabled == true){
                classTypeLayout.setVisibility(View.VISIBLE);
            }else{
                classTypeLayout.setVisibility(View.GONE);
            }
        } else {
            // 有标签
            classTypeLayout.setVisibility(View.VISIBLE);
            // Inserts into the caller's list, so it must be mutable, and passing the same list
            // again adds a second "荐".
            if (pushTagEnabled == true) {
                list.add(0, "荐");
            }
            len = list.size();
        }
        addTags(list, title, len);

    }

    //设置标签和标题，同时设置是否有荐 默认greyStyle为fasle，giftEnabled：false
    public void setTagsWithPush(List<String> list, String title, boolean pushTagEnabled) {
        // greyStyle and giftEnabled keep whatever an earlier setTagsWithOptions call stored.
        this.pushTagEnabled = pushTagEnabled;
        updateTags(list, title);
    }

    //设置标签和标题，同时设置是否有荐、是否灰色样式、是否有赠品
    public void setTagsWithOptions(List<String> list, String title, boolean pushTagEnabled, boolean greyStyle, boolean giftEnabled) {
        this.pushTagEnabled = pushTagEnabled;
        this.greyStyle = greyStyle;
        this.giftEnabled = giftEnabled;
        updateTags(list, title);
    }

    public double getCourseTypeInNormalPercent() {
        return courseTypeInNormalPercent;
    }

    /**
     * 获取标题文本控件
     * @return
     */
    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    /**
     * 当设置title的值时，标签图标和字体按百分比显示
     * 默认0.7
     * @param courseTypeInNormalPercent
     */
    public void setCourseTypeInNormalPercent(double courseTypeInNormalPercent){
        // Leaves the current titleSizeInNormal as it is; call this before setTitleSize.
        this.courseTypeInNormalPercent=courseTypeInNormalPercent;
    }

    /**
     * 设置标题文字
     * @param string
     */
    public void setText(String string){
        // Sets the title text directly and drops the indent span, so the text no longer leaves
        // room for the tags.
        titleTextView.setText(string);
    }

    /**
     * 标题是否加粗显示
     *
     * @param titleBlod
     */
    public void setTitleBlod(boolean titleBlod){
        // Stored only, and applied on the next tag update with a non-empty title.
        titleBold=titleBlod;
    }

    /**
     * 设置标题的颜色
     * @param color
     */
    public void setTitleColor(int color){
        titleColor=color;
    }

    /**
     * 设置间距
     * @param space
     */
    public void setTitleLineSpacingExtra(int space){
        titleLineSpacing=space;
    }

    /**
     * 设置标题的最大行数
     * @param maxLines
     */
    public void setTitleMaxLines(int maxLines){
        titleMaxLines=maxLines;
    }

    /**
     * 设置标签的大小和标题的大小
     * @param px
     */
    public void setTitleSize(float px){
        // Sets the tag square side and the title text size in px, and the tag text to px times
        // courseTypeInNormalPercent; for example, 40px at 0.7 gives 28px tag text.
        titleSize=(float) px;
        titleSizeInNormal=(float)(titleSize*courseTypeInNormalPercent);
    }



}
