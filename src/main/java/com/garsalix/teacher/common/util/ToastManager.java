/*
 * Shows the app's custom-layout toasts through one shared Toast object. Every public show call
 * ends in one of three workers. Each worker inflates a plain, long-text or icon layout, sets the
 * gravity and replaces the view on that Toast before showing it, so a new message takes over the
 * same Toast rather than stacking another. TOAST_TYPE picks an icon for centred toasts. onDestroy
 * cancels the shared Toast and drops it, so the next call builds a fresh one.
 */
package com.garsalix.teacher.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.teacher.R;

public class ToastManager {

    /**
     * Created from whichever context first reaches a worker, and reused until onDestroy clears it.
     */
    private Toast toast;

    /**
     * Built eagerly when the class loads, so all callers share this instance and its toast.
     */
    private static ToastManager sInstance = new ToastManager();

    private ToastManager() {

    }

    public static ToastManager getInstance() {

        return sInstance;
    }

    public void cancelToast() {

        if (null != toast) {
            toast.cancel();
        }

    }

    public void onDestroy() {

        cancelToast();
        // Clearing the field makes the next show call create a new Toast from its own context.
        toast = null;
    }

    public void showLongToast(Context context, String text) {

        if (context == null) {

            return;
        }

        showLongToast(context, text, Gravity.BOTTOM);
    }

    public void showToast(Context context, String text) {

        if (context == null) {

            return;
        }

        showToast(context, text, Gravity.BOTTOM);
    }


    public void showToastCenter(Context context, String text) {

        if (context == null) {

            return;
        }

        showToast(context, text, Gravity.CENTER);
    }


    /**
     * Differs from showToast(Context, String, int) only in the layout it inflates.
     */
    public void showLongToast(Context context, String text, int gravity) {

        if (context == null) {

            return;
        }

        if (toast == null) {

            toast = new Toast(context);
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View root = inflater.inflate(R.layout.view_long_toast_tipview, null);

        TextView textView = root.findViewById(R.id.toast_tip_text);

        textView.setText(text);

        // Any gravity other than CENTER, TOP included, becomes bottom gravity raised 70dp,
        // converted to pixels for the current screen.
        if (gravity == Gravity.CENTER) {

            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {

            toast.setGravity(Gravity.BOTTOM, 0, DisplayUtils.dpToPx(context, 70));
        }

        toast.setView(root);
        toast.show();
    }


    public void showToast(Context context, int text) {

        if (context == null) {

            return;
        }

        showToast(context, context.getResources().getString(text), Gravity.BOTTOM);
    }

    public void showToastCenter(Context context, int text) {

        if (context == null) {

            return;
        }

        // Only the no-internet message gets the error icon; every other string resource is shown
        // as plain centred text.
        if (text == R.string.no_internet_available) {

            showToast(context, context.getResources().getString(text), R.drawable.toast_error, Gravity.CENTER);
        } else {
            showToast(context, context.getResources().getString(text), Gravity.CENTER);
        }

    }

    public void showToast(Context context, String text, int gravity) {

        if (context == null) {

            return;
        }

        if (toast == null) {
            toast = new Toast(context);
        }


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each call inflates a new view, so the previous message's view is simply replaced on the
        // shared Toast.
        View root = inflater.inflate(R.layout.view_shared_toast_tipview, null);

        TextView textView = root.findViewById(R.id.toast_tip_text);

        textView.setText(text);

        if (gravity == Gravity.CENTER) {

            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {

            toast.setGravity(Gravity.BOTTOM, 0, DisplayUtils.dpToPx(context, 70));
        }

        toast.setView(root);
        toast.show();
    }


    public void showToastCenter(Context context, int text, int image) {

        if (context == null) {

            return;
        }

        showToast(context, context.getResources().getString(text), image, Gravity.CENTER);
    }

    public void showToastCenter(Context context, String text, int image) {

        if (context == null) {

            return;
        }

        showToast(context, text, image, Gravity.CENTER);
    }

    public void showToastCenter(Context context, int text, TOAST_TYPE type) {

        if (context == null) {

            return;
        }

        showToastCenter(context, context.getResources().getString(text), type);
    }

    public void showToastCenter(Context context, String text, TOAST_TYPE type) {

        if (context == null) {

            return;
        }

        int image = 0;

        // Example: ERROR sets image to toast_error and gives an icon toast, while DEFAULT and
        // SUCCESS leave image at 0 and fall back to the plain centred toast.
        switch (type) {

            case ERROR:
                image = R.drawable.toast_error;
                break;

            case DONE:
                image = R.drawable.toast_done;
                break;

            case ATTENTION:

                image = R.drawable.toast_attention;

                break;

            default:
                break;

        }

        // Drawable resource ids are positive, so 0 can only mean that no icon was chosen.
        if (image > 0) {
            showToastCenter(context, text, image);

        } else {
            showToastCenter(context, text);
        }
    }

    /**
     * image must be a drawable resource id, which setImageResource loads into the icon view.
     */
    public void showToast(Context context, String text, int image, int gravity) {

        if (context == null) {

            return;
        }

        if (toast == null) {

            toast = new Toast(context);
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View root = inflater.inflate(R.layout.view_shared_toast_with_image_tipview, null);

        TextView textView = root.findViewById(R.id.toast_tip_text);
        ImageView imageView = root.findViewById(R.id.toast_tip_image);

        textView.setText(text);
        imageView.setImageResource(image);

        if (gravity == Gravity.CENTER) {

            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {

            toast.setGravity(Gravity.BOTTOM, 0, DisplayUtils.dpToPx(context, 70));
        }

        toast.setView(root);
        toast.show();
    }


    /**
     * showToastCenter maps ERROR, DONE and ATTENTION to icons; DEFAULT and SUCCESS get none.
     */
    public enum TOAST_TYPE {
        DEFAULT, ERROR,
        DONE,
        ATTENTION,
        SUCCESS,
    }
}
