/*
 * Five-star rating row. Each of the five ImageViews inflated from a layout sets the score to its
 * position when tapped, and updateStars then draws every star whose position is at or below the
 * score as filled and the rest as empty. setScore does the same from code, clamping negatives to
 * zero, and getScore returns the stored value. The clickable flag is checked at tap time, so the
 * listeners stay attached even when rating is turned off.
 */
package com.garsalix.teacher.common.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;

/**
 * 自定义5颗星☆的评分控件
 * 
 * StarView.java
 * 
 */
public class StarView extends LinearLayout {

    public final static int STAR_ONE = 1; // 评分：1颗星
    public final static int STAR_TWO = 2; // 评分：2颗星
    public final static int STAR_THREE = 3; // 评分：3颗星
    public final static int STAR_FOUR = 4; // 评分：4颗星
    public final static float MAX_SCORE = 5; // 评分：5颗星

    private final static int MIN_STAR = 0; // 最低分
    private boolean clickable = true; // 是否可点击

    private int filledStarRes = R.drawable.icon_evaluate_star; // 实心星星资源
    private int emptyStarRes = R.drawable.icon_evaluate_greystar; // 空心星星资源

    /**
     * Not drawn until a tap or setScore calls updateStars; before that, the stars show whatever
     * images the layout gives them.
     */
    private float score;

    private ImageView firstStar;
    private ImageView secondStar;
    private ImageView thirdStar;
    private ImageView fourthStar;
    private ImageView fifthStar;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StarView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_my_starview, this);
        firstStar = (ImageView) findViewById(R.id.starview_icon_first);
        secondStar = (ImageView) findViewById(R.id.starview_icon_second);
        thirdStar = (ImageView) findViewById(R.id.starview_icon_third);
        fourthStar = (ImageView) findViewById(R.id.starview_icon_fourth);
        fifthStar = (ImageView) findViewById(R.id.starview_icon_fifth);

        // Field initializers run before the constructor body, so clickable is true and
        // starClickListener already exists here; listeners are always attached at creation.
        if (clickable) {
            firstStar.setOnClickListener(starClickListener);
            secondStar.setOnClickListener(starClickListener);
            thirdStar.setOnClickListener(starClickListener);
            fourthStar.setOnClickListener(starClickListener);
            fifthStar.setOnClickListener(starClickListener);
        }
    }

    /** starview点击事件监听器 */
    private OnClickListener starClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With clickable false, taps are ignored here rather than by removing listeners, since
            // setClickable never detaches them.
            if (clickable) {
                switch (v.getId()) {
                case R.id.starview_icon_first:// 1颗星
                    score = STAR_ONE;
                    break;
                case R.id.starview_icon_second:// 2颗星
                    score = STAR_TWO;
                    break;
                case R.id.starview_icon_third:// 3颗星
                    score = STAR_THREE;
                    break;
                case R.id.starview_icon_fourth:// 4颗星
                    score = STAR_FOUR;
                    break;
                case R.id.starview_icon_fifth:// 5颗星
                    score = MAX_SCORE;
                    break;
                }
                updateStars();
            }
        }
    };

    private void updateStars() {
        // Each threshold compares the float score with a star's position: 3.5 fills three stars,
        // since 3.5 is at least 3 but below 4, and any score above 5 fills all five.
        firstStar.setImageResource(score >= STAR_ONE ? filledStarRes : emptyStarRes);
        secondStar.setImageResource(score >= STAR_TWO ? filledStarRes : emptyStarRes);
        thirdStar.setImageResource(score >= STAR_THREE ? filledStarRes : emptyStarRes);
        fourthStar.setImageResource(score >= STAR_FOUR ? filledStarRes : emptyStarRes);
        fifthStar.setImageResource(score >= MAX_SCORE ? filledStarRes : emptyStarRes);
    }

    /** 设置评分星星图片资源 */
    public void setStarImages(final int filledStarRes, final int emptyStarRes) {
        // Takes effect on the next updateStars; stars already drawn keep their old images until
        // then.
        this.filledStarRes = filledStarRes;
        this.emptyStarRes = emptyStarRes;
    }

    public float getScore() {
        return score;
    }

    /** 设置星星是否可点击 */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        if (this.clickable) {
            firstStar.setOnClickListener(starClickListener);
            secondStar.setOnClickListener(starClickListener);
            thirdStar.setOnClickListener(starClickListener);
            fourthStar.setOnClickListener(starClickListener);
            fifthStar.setOnClickListener(starClickListener);
        }
    }

    /** 设置评分,1、2、3、4、5颗星 */
    public void setScore(float score) {
        // Negative or zero scores become MIN_STAR, which leaves every star empty; values above
        // MAX_SCORE are kept as given.
        this.score = score <= MIN_STAR ? MIN_STAR : score;
        updateStars();
    }
    
    public void setStartMargin( int margin){
    	// Sets the right margin of the first four stars only, so the spacing falls between stars
    	// and not after the fifth. The casts need each star to sit directly in a LinearLayout;
    	// otherwise they throw ClassCastException.
    	LinearLayout.LayoutParams layoutParams_1 =
    			(LinearLayout.LayoutParams) firstStar.getLayoutParams();
    	layoutParams_1.rightMargin = margin;
    	firstStar.setLayoutParams(layoutParams_1);
    	
    	LinearLayout.LayoutParams layoutParams_2 =
    			(LinearLayout.LayoutParams) secondStar.getLayoutParams();
    	layoutParams_2.rightMargin = margin;
    	secondStar.setLayoutParams(layoutParams_2);
    	
    	LinearLayout.LayoutParams layoutParams_3 =
    			(LinearLayout.LayoutParams) thirdStar.getLayoutParams();
    	layoutParams_3.rightMargin = margin;
    	thirdStar.setLayoutParams(layoutParams_3);
    	
    	LinearLayout.LayoutParams layoutParams_4 =
    			(LinearLayout.LayoutParams) fourthStar.getLayoutParams();
    	layoutParams_4.rightMargin = margin;
    	fourthStar.setLayoutParams(layoutParams_4);
    }
}
