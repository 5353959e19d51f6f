/*
 * Lets the user paint over a displayed image with touch strokes and shows the image pixelated only
 * where painted. Setting an image keeps a copy shrunk to 20 pixels wide. Each layout stretches
 * that copy without filtering to the on-screen image rectangle, so every source pixel becomes a
 * hard-edged block. Strokes are drawn into an offscreen layer, and the blocky bitmap is composited
 * over them with SRC_IN, so it shows only under the strokes. getImageBitmap replays the same
 * strokes and composite onto a full-size copy of the image for export, so it needs a layout to
 * have run first.
 */
package com.evvalio.beatcloth.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;

public class MosaicView extends AppCompatImageView {
    private Paint paint;
    /**
     * Every stroke made on this view, redrawn in order on each frame and on export; the code here
     * only ever adds to it.
     */
    private ArrayList<Stroke> strokes;
    private Stroke currentStroke;
    /**
     * Holds the 20-pixel-wide copy at first, then after layout the same pixels enlarged to the
     * size of bitmapRect.
     */
    private Bitmap scaledBitmap;
    /**
     * Where the image sits in view coordinates, recomputed on each layout; strokes are clipped to
     * it and the mosaic is drawn at its top-left corner.
     */
    private RectF bitmapRect;
    private PorterDuffXfermode xfermode;
    private float lastX;
    private float lastY;
    public boolean enabled = true;
    /**
     * Ratio of full image width to on-screen mosaic width, set only in getImageBitmap.
     */
    private float scale;

    /**
     * One touch gesture as a path in view coordinates, painted with the outer view's shared paint.
     */
    public class Stroke {
        boolean finished;
        float lastX;
        float lastY;
        Path path;

        Stroke() {
            this.path = new Path();
        }

        void draw(Canvas canvas) {
            if (this.path != null) {
                canvas.drawPath(this.path, MosaicView.this.paint);
            }
        }

        void start(float x, float y) {
            this.lastX = x;
            this.lastY = y;
            this.path.moveTo(x, y);
        }

        void extend(float controlX, float controlY, float x, float y) {
            // Records that the path has a real segment, so finish adds no dot.
            this.finished = true;
            this.path.quadTo(controlX, controlY, x, y);
        }

        // A tap without movement still leaves a visible dot.
        void finish() {
            if (!this.finished) {
                // The 0.1-pixel segment gives the round cap something to draw, so a tap leaves a
                // dot about the stroke width across.
                this.path.lineTo(this.lastX, this.lastY + 0.1f);
                MosaicView.this.invalidate();
            }
        }
    }

    public MosaicView(Context context) {
        super(context);
        initPaint();
    }

    public MosaicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    public MosaicView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaint();
    }

    public Bitmap getImageBitmap() {
        Bitmap bitmap;
        if (getDrawable() instanceof BitmapDrawable) {
            // The mutable ARGB_8888 copy can be drawn on while the displayed bitmap stays as it
            // is.
            bitmap = ((BitmapDrawable) getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } else {
            // Without a bitmap drawable, the export is a blank view-sized bitmap that receives
            // only the mosaic strokes.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        // With a 1000-pixel-wide image shown 500 pixels wide, scale is 2, so a stroke 100 pixels
        // into the shown image lands 200 pixels into the export.
        this.scale = (float) bitmap.getWidth() / this.scaledBitmap.getWidth();
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.scale(this.scale, this.scale);
        drawMosaic(canvas);
        canvas.restore();
        return bitmap;
    }

    private void initPaint() {
        super.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        // Measured in view pixels; on export it grows by scale together with the strokes.
        this.paint.setStrokeWidth(32.0f);
        this.strokes = new ArrayList<>();
        this.bitmapRect = new RectF();
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    // Shrinks the image to 20 pixels wide; the layout it asks for stretches it back up into the mosaic blocks.
    private void scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        // For a 1000x800 image the ratio is 0.02, giving a filtered 20x16 bitmap.
        float ratio = 20.0f / width;
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        this.scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight(), matrix, true);
        // The requested layout reaches onLayout, which enlarges the new small copy to the
        // displayed size.
        requestLayout();
    }

    private RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        float[] values = new float[9];
        // The image matrix carries the CENTER_INSIDE scale and centering offset used below.
        getImageMatrix().getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float left = values[Matrix.MTRANS_X] + getPaddingLeft();
        float top = values[Matrix.MTRANS_Y] + getPaddingTop();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = Math.round(intrinsicWidth * scaleX);
        int height = Math.round(intrinsicHeight * scaleY);
        float visibleLeft = Math.max(left, 0.0f);
        float visibleTop = Math.max(top, 0.0f);
        // For a 1000x800 image at scale 0.5, offset (50, 0) in a 600x400 view, the result is (50,
        // 0, 550, 400), clamped to the view's bounds.
        return new RectF(visibleLeft, visibleTop, Math.min(width + visibleLeft, getWidth()), Math.min(height + visibleTop, getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.strokes.isEmpty()) {
            // An offscreen layer makes SRC_IN composite against the strokes alone; drawn straight
            // onto the canvas, it would composite against the image super.onDraw already painted.
            int saveCount = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // Stroke parts outside the image stay invisible.
            canvas.clipRect(this.bitmapRect);
            Iterator<Stroke> it = this.strokes.iterator();
            while (it.hasNext()) {
                it.next().draw(canvas);
            }
            // SRC_IN keeps bitmap pixels only where the strokes left alpha; the mode is cleared
            // afterward so later stroke drawing paints normally.
            this.paint.setXfermode(this.xfermode);
            canvas.drawBitmap(this.scaledBitmap, this.bitmapRect.left, this.bitmapRect.top, this.paint);
            this.paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
    }

    private int drawMosaic(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The layer bounds are divided by scale because getImageBitmap has already scaled this
        // canvas.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, width / this.scale, height / this.scale, null, Canvas.ALL_SAVE_FLAG);
        canvas.save();
        // Shifting by the image's view offset moves strokes into image coordinates, and the bitmap
        // drawn at bitmapRect's corner below lands at the origin.
        canvas.translate(-this.bitmapRect.left, -this.bitmapRect.top);
        Iterator<Stroke> it = this.strokes.iterator();
        while (it.hasNext()) {
            it.next().draw(canvas);
        }
        this.paint.setXfermode(this.xfermode);
        canvas.drawBitmap(this.scaledBitmap, this.bitmapRect.left, this.bitmapRect.top, this.paint);
        canvas.restore();
        this.paint.setXfermode(null);
        return saveCount;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.scaledBitmap != null) {
            this.bitmapRect = getBitmapRect();
            Matrix matrix = new Matrix();
            matrix.setTranslate(this.bitmapRect.left, this.bitmapRect.top);
            // A 20x16 copy fitted to a 500x400 rect scales by 25, so each pixel becomes a 25x25
            // block; filter false keeps block edges hard. A later layout with the same rect scales
            // the current copy by 1.
            matrix.postScale((this.bitmapRect.right - this.bitmapRect.left) / this.scaledBitmap.getWidth(), (this.bitmapRect.bottom - this.bitmapRect.top) / this.scaledBitmap.getHeight());
            this.scaledBitmap = Bitmap.createBitmap(this.scaledBitmap, 0, 0, this.scaledBitmap.getWidth(), this.scaledBitmap.getHeight(), matrix, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.enabled) {
            // When disabled, touches are still consumed but draw nothing.
            return true;
        }
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            this.currentStroke = new Stroke();
            this.currentStroke.start(x, y);
            // The stroke joins the list on touch-down, so even a tap with no movement gets drawn.
            this.strokes.add(this.currentStroke);
            invalidate();
            this.lastX = x;
            this.lastY = y;
        } else if (action == MotionEvent.ACTION_UP) {
            this.currentStroke.finish();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // A quadratic segment is added only when either axis moves more than 5 pixels, using
            // the previous point as control point.
            if (Math.abs(x - this.lastX) > 5.0f || Math.abs(y - this.lastY) > 5.0f) {
                this.currentStroke.extend(this.lastX, this.lastY, x, y);
                invalidate();
            }
            // These update on every move event, so the 5-pixel test compares consecutive events
            // rather than distance from the last drawn point.
            this.lastX = x;
            this.lastY = y;
        }
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The mosaic copy is rebuilt from the new bitmap; existing strokes are kept.
        scaleBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null && (drawable instanceof BitmapDrawable)) {
            scaleBitmap(((BitmapDrawable) drawable).getBitmap());
        }
    }

}
