/*
 * Draws a solid bar from the left edge whose width is the given percentage of the view's width,
 * red unless setColor changes it.
 */
package com.evvalio.beatcloth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private int viewHeight;
    private int viewWidth;
    private Paint paint;
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        this.paint = new Paint();
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer math truncates before conversion: width 333 at progress 50 gives 16650 / 100 =
        // 166 pixels. Progress is not clamped, so values above 100 or below 0 give a rect past the
        // right edge or of negative width.
        canvas.drawRect(0.0f, 0.0f, this.viewWidth * this.progress / 100, this.viewHeight, this.paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Cached for onDraw; both stay 0 until the first size change, so nothing shows before
        // then.
        this.viewWidth = width;
        this.viewHeight = height;
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    public void setColor(int color) {
        // No redraw is requested, so the new color appears at the next invalidate, such as
        // setProgress.
        this.paint.setColor(color);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Redraws at once with the new bar width.
        invalidate();
    }
}
