/*
 * Holds stickers in a list whose order is the draw order: later stickers draw on top and are
 * hit-tested first. A press on a sticker makes it current, and later moves shift its matrix by the
 * finger's delta. A press on empty space clears the selection. While unlocked, the current sticker
 * gets a white outline.
 */
package com.evvalio.beatcloth.view.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸控件：显示贴纸，手指按住贴纸可拖动，锁定后不响应触摸也不画边框
 */
public class StickerView extends View {

    private final List<DrawableSticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawableSticker currentSticker;
    private boolean locked;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // 2dp converted to pixels using the screen density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * 将贴纸缩放到控件内并放在中间，设为当前贴纸
     */
    public void addSticker(DrawableSticker sticker) {
        // Fit-inside scale takes the smaller ratio, e.g. a 1000x500 image in a 500x500 view gives
        // min(0.5, 1.0) = 0.5, so it is drawn 500x250 with offsets 0 and 125. It uses the view's
        // current size, so a 0x0 view gives scale 0.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight());
        // setScale resets the matrix, so earlier transforms are dropped before the centering
        // offset is added.
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            canvas.drawRect(currentSticker.getBound(), borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false leaves the touch to the parent views.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                // Scans from the last-added sticker backwards so the topmost sticker under the
                // finger wins; the loop stops at the first hit.
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        currentSticker = stickers.get(i);
                    }
                }
                // Redraws even on a miss, so the old outline disappears.
                invalidate();
                if (currentSticker == null) {
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered here.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    // Moves by the delta since the previous event; postTranslate applies after the
                    // existing scale, so the sticker follows the finger in view pixels.
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Recorded for every handled event, including the press, so the first move is measured
        // from the press point.
        lastX = x;
        lastY = y;
        return true;
    }
}
