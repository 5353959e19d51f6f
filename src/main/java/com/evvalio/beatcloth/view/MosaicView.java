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
    private ArrayList<Stroke> strokes;
    private Stroke currentStroke;
    private Bitmap scaledBitmap;
    private RectF bitmapRect;
    private PorterDuffXfermode xfermode;
    private float lastX;
    private float lastY;
    public boolean enabled = true;
    private float scale;

    public class Stroke {
        boolean finished;
        float lastX;
        float lastY;
        Path path;

        Stroke() {
            this.path = new Path();
        }

        void draw(Canvas canvas) {
            Path path2 = this.path;
            if (path2 != null) {
                canvas.drawPath(path2, MosaicView.this.paint);
            }
        }

        void start(float f, float f2) {
            this.lastX = f;
            this.lastY = f2;
            this.path.moveTo(f, f2);
        }

        void extend(float f, float f2, float f3, float f4) {
            this.finished = true;
            this.path.quadTo(f, f2, f3, f4);
        }

        // A tap without movement still leaves a visible dot.
        void finish() {
            if (!this.finished) {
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

    public MosaicView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaint();
    }

    public Bitmap getImageBitmap() {
        Bitmap bitmap;
        if (getDrawable() instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        this.scale = (float) bitmap.getWidth() / this.scaledBitmap.getWidth();
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        float f = this.scale;
        canvas.scale(f, f);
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
        this.paint.setStrokeWidth(32.0f);
        this.strokes = new ArrayList<>();
        this.bitmapRect = new RectF();
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    // Shrinks the image to 20 pixels wide; the layout it asks for stretches it back up into the mosaic blocks.
    private void scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        float f = 20.0f / ((float) width);
        Matrix matrix = new Matrix();
        matrix.postScale(f, f);
        this.scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight(), matrix, true);
        requestLayout();
    }

    private RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        float[] fArr = new float[9];
        getImageMatrix().getValues(fArr);
        float f = fArr[0];
        float f2 = fArr[4];
        float paddingLeft = fArr[2] + ((float) getPaddingLeft());
        float paddingTop = fArr[5] + ((float) getPaddingTop());
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int round = Math.round(((float) intrinsicWidth) * f);
        int round2 = Math.round(((float) intrinsicHeight) * f2);
        float max = Math.max(paddingLeft, 0.0f);
        float max2 = Math.max(paddingTop, 0.0f);
        return new RectF(max, max2, Math.min(((float) round) + max, (float) getWidth()), Math.min(((float) round2) + max2, (float) getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.strokes.isEmpty()) {
            int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, 31);
            canvas.clipRect(this.bitmapRect);
            Iterator<Stroke> it = this.strokes.iterator();
            while (it.hasNext()) {
                it.next().draw(canvas);
            }
            this.paint.setXfermode(this.xfermode);
            canvas.drawBitmap(this.scaledBitmap, this.bitmapRect.left, this.bitmapRect.top, this.paint);
            this.paint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
        }
    }

    private int drawMosaic(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float f = this.scale;
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, ((float) width) / f, ((float) height) / f, null, 31);
        canvas.save();
        canvas.translate(-this.bitmapRect.left, -this.bitmapRect.top);
        Iterator<Stroke> it = this.strokes.iterator();
        while (it.hasNext()) {
            it.next().draw(canvas);
        }
        this.paint.setXfermode(this.xfermode);
        canvas.drawBitmap(this.scaledBitmap, this.bitmapRect.left, this.bitmapRect.top, this.paint);
        canvas.restore();
        this.paint.setXfermode(null);
        return saveLayer;
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (this.scaledBitmap != null) {
            this.bitmapRect = getBitmapRect();
            Matrix matrix = new Matrix();
            matrix.setTranslate(this.bitmapRect.left, this.bitmapRect.top);
            matrix.postScale((this.bitmapRect.right - this.bitmapRect.left) / ((float) this.scaledBitmap.getWidth()), (this.bitmapRect.bottom - this.bitmapRect.top) / ((float) this.scaledBitmap.getHeight()));
            Bitmap bitmap = this.scaledBitmap;
            this.scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), this.scaledBitmap.getHeight(), matrix, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.enabled) {
            return true;
        }
        int action = motionEvent.getAction();
        if (action == 0) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            this.currentStroke = new Stroke();
            this.currentStroke.start(x, y);
            this.strokes.add(this.currentStroke);
            invalidate();
            this.lastX = x;
            this.lastY = y;
        } else if (action == 1) {
            this.currentStroke.finish();
        } else if (action == 2) {
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            if (Math.abs(x2 - this.lastX) > 5.0f || Math.abs(y2 - this.lastY) > 5.0f) {
                this.currentStroke.extend(this.lastX, this.lastY, x2, y2);
                invalidate();
            }
            this.lastX = x2;
            this.lastY = y2;
        }
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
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
