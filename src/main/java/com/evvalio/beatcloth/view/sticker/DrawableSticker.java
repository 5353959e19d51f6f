/*
 * Wraps a Drawable at its intrinsic size with a Matrix that StickerView sets and moves. Drawing
 * and hit-testing both go through the same matrix, so what is drawn and what responds to touch
 * stay aligned.
 */
package com.evvalio.beatcloth.view.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 贴纸：一张图片及其在StickerView中的位置和缩放
 */
public class DrawableSticker {

    private final Drawable drawable;
    final Matrix matrix = new Matrix();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds put the drawable's local origin at 0,0, and the matrix then maps it into view
        // space.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 贴纸在StickerView中所占的区域
     */
    RectF getBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        // mapRect gives the box around the mapped rectangle: a 100x50 image scaled by 2 and moved
        // by 10,20 covers 10,20 to 210,120.
        matrix.mapRect(bound);
        return bound;
    }

    boolean contains(float x, float y) {
        return getBound().contains(x, y);
    }
}
