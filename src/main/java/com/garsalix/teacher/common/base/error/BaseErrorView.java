/*
 * Base for a state view. It stores the current state, a retry listener and optional text and image
 * resource ids. Drawing is left to setErrorType in subclasses. The setters here only store values
 * and redraw nothing.
 */
package com.garsalix.teacher.common.base.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Page state view (loading / error / no data / no network). Subclasses draw each state in
 * setErrorType; the retry button calls ErrorListener.onRetry.
 */
public abstract class BaseErrorView extends FrameLayout {

    /**
     * The kinds of states a subclass can be asked to draw through setErrorType.
     */
    public enum ErrorType {
        Loading,
        Error,
        NotFound,
        NetworkNotAvailable,
        NoData,
        NoOrder,
        CustomCenterNoData,
        CustomCenterNetworkNotAvailable,
        OffShelves,
        Delete,
        NoScheduleClass,
        NoPrepareCourse,
        NoLocalVideo,
        NoTodoFirstAudit,
        NoTodoRenewAudit
    }

    public interface ErrorListener {
        void onRetry();
    }

    /**
     * Null until setErrorListener is called.
     */
    protected ErrorListener retryListener;
    /**
     * Starts as Loading. The base class never changes it; only subclasses can.
     */
    protected ErrorType errorType = ErrorType.Loading;
    /** Text and image of the empty states; 0 keeps the subclass default. */
    protected int textResId;
    /**
     * There is no setter for this field, unlike textResId and imageResId, so only subclasses can
     * set it.
     */
    protected int partTextResId;
    protected int imageResId;

    public BaseErrorView(Context context) {
        super(context);
    }

    public BaseErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setErrorListener(ErrorListener listener) {
        this.retryListener = listener;
    }

    /**
     * Stores the id only and redraws nothing.
     */
    public void setEmptyDataResId(int resId) {
        this.textResId = resId;
    }

    public void setEmptyDataImageResId(int resId) {
        this.imageResId = resId;
    }

    public abstract void setErrorType(ErrorType errorType);
}
