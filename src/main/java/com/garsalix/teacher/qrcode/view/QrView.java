/*
 * Draws the scanning overlay on top of the camera preview: a dimmed mask around the framing
 * rectangle, L-shaped marks at its four corners, a gradient line that sweeps down inside it, and
 * dots for candidate points the decoder has reported. onDraw reads the framing and preview
 * rectangles and the point lists inherited from ViewfinderView. While no result bitmap is set, it
 * schedules its own redraw every 16 ms so the sweep line and dots animate.
 */
package com.garsalix.teacher.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.garsalix.teacher.R;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public class QrView extends ViewfinderView {
    /**
     * Vertical position of the sweep line below frame.top. It advances by 8 pixels per frame and
     * wraps to 0 once it reaches the frame height, so for a 400-pixel-high frame one sweep takes
     * 50 frames.
     */
    public int scrollOffset = 0;
    private int cornerSize;
    public LinearGradient gradient;
    public float[] gradientPositions = {0, 0.5f, 1};
    public int[] gradientColors = {0x82f5, 0xff0082f5, 0x82f5};

    public QrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float mDensity = context.getResources().getDisplayMetrics().density;
        // Arm length of each corner mark is 15 dp converted to pixels, so at density 2 it is 30
        // pixels, while the mark thickness stays a fixed 15 pixels.
        cornerSize = (int) (15 * mDensity);
    }

    @Override
    public void onDraw(Canvas canvas) {


        refreshSizes();

        Rect frame = framingRect;
        Rect previewFrame = previewFramingRect;
        // Both rectangles are null until the camera preview has been sized; returning here also
        // skips the delayed redraw at the end.
        if (frame == null || previewFrame == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        paint.setColor(getResources().getColor(R.color.cl_ff0082F5));
        // 扫描框四角
        canvas.drawRect(frame.left, frame.top, frame.left + cornerSize, frame.top + 15, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + 15, frame.top + cornerSize, paint);
        canvas.drawRect(frame.right - cornerSize, frame.top, frame.right, frame.top + 15, paint);
        canvas.drawRect(frame.right - 15, frame.top, frame.right, frame.top + cornerSize, paint);

        canvas.drawRect(frame.left, frame.bottom - 15, frame.left + cornerSize, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerSize, frame.left + 15, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerSize, frame.bottom - 15, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - 15, frame.bottom - cornerSize, frame.right, frame.bottom, paint);

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rectangles cover the areas above, left of, right of and below the frame without
        // overlapping it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {

            scrollOffset += 8;
            if (scrollOffset >= frame.height() ) {
                scrollOffset = 0;
            }
             // The gradient spans the same 20-pixel band the line occupies, with gradientColors
             // placed at gradientPositions along it.
             gradient = new LinearGradient(frame.left + 1, frame.top + scrollOffset, frame.right - 1, frame.top + 20 + scrollOffset,
                    gradientColors, gradientPositions, LinearGradient.TileMode.CLAMP);

            paint.setShader(gradient);
            canvas.drawRect(frame.left + 1, frame.top + scrollOffset, frame.right - 1, frame.top +20+ scrollOffset, paint);
            paint.setShader(null);

            // Maps decoder coordinates, which are relative to the preview rectangle, into frame
            // pixels: a 600-pixel-wide frame over a 300-pixel preview gives scaleX 2, so a point
            // at x 50 is drawn at frameLeft + 100.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                // Swaps in an empty list for new points and keeps this batch as the previous one.
                // Each point is therefore drawn as a larger dot for one frame and as a smaller dot
                // on the next.
                possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 3.0f, paint);
                }
            }

            // Request another update after 16ms, repainting only the framing rect
            postInvalidateDelayed(16L, frame.left, frame.top,
                    frame.right, frame.bottom);

        }
    }
}
