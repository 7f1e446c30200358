package com.garsalix.teacher.common.view.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Replaces the spanned text with a drawable as wide as its bounds, centred on the text line. Used
 * to keep room at the start of a title for the tags drawn over it.
 */
public class TitleDrawableSpan extends ReplacementSpan {

    private final Drawable drawable;

    public TitleDrawableSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the bounds' right edge, so setBounds must be called before the text is
        // measured. Unset bounds give a width of 0.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        // save/restore keeps the translate from affecting later drawing on this canvas.
        canvas.save();
        // For example, a line from 0 to 60 with a 40 px drawable translates by 10.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
