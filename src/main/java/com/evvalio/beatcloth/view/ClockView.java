/*
 * Draws an analog clock face with optional tick marks and hour numbers plus three hands, reading
 * the system time again on every draw. The constructor reads styled attributes into colour and
 * size fields, then initPaints builds one Paint per element from those fields, so the attributes
 * must be read first. onDraw sizes the face from the current view size and draws the face, rim and
 * centre dot. It then calls drawTicks and drawTime, which share one transformed canvas, and
 * schedules the next draw one second later. onMeasure supplies screen-based sizes when the parent
 * does not fix them.
 */
package com.evvalio.beatcloth.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evvalio.beatcloth.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Calendar;

public class ClockView extends View {

    /**
     * Screen width in pixels, which onMeasure uses when the width spec is not EXACTLY.
     */
    private final int defaultWidth;

    /**
     * Screen height in pixels; onMeasure uses a third of it when the height spec is not EXACTLY.
     */
    private final int defaultHeight;


    /**
     * 表盘画笔
     */
    private Paint facePaint = null;

    /**
     * 表盘边框画笔
     */
    private Paint rimPaint = null;

    /**
     * 刻度画笔
     */
    private Paint tickPaint = null;

    /**
     * 文字画笔
     */
    private Paint textPaint = null;


    /**
     * 表针中心小圆画笔
     */
    private Paint centerPaint = null;

    /**
     * 时针画笔
     */
    private Paint hourHandPaint = null;

    /**
     * 分针画笔
     */
    private Paint minuteHandPaint = null;

    /**
     * 秒针画笔
     */
    private Paint secondHandPaint = null;


    /**
     * 表盘颜色
     */
    private int faceColor = Color.WHITE;

    /**
     * 指针颜色
     */
    private int handColor = Color.BLACK;

    /**
     * 秒针颜色
     */
    private int secondHandColor = Color.RED;

    /**
     * 文字颜色
     */
    private int textColor = Color.BLACK;

    /**
     * 是否显示刻度
     */
    private boolean showTicks = false;

    /**
     * 时钟半径
     */
    private int radius = 0;

    /**
     * 刻度长度的除数（半径除以该值得到刻度长度）
     */
    private final int majorTickLength;

    /**
     * Divisor for the minor tick length, twice majorTickLength, so minor ticks come out half as
     * long as major ones.
     */
    private final int minorTickLength;

    /**
     * Gap in pixels between the view edge and the clock face, also reused as textMargin.
     */
    private final int padding;


    /**
     * 文字大小
     */
    private float textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());

    /**
     * 时钟中小圆的半径
     */
    private int centerRadius = 10;


    /**
     * 视图绘制中心X轴
     */
    private int centerX = 0;

    /**
     * 视图绘制中心Y轴
     */
    private int centerY = 0;

    /**
     * 文字与表盘边框距离
     */
    private final int textMargin;


    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        defaultWidth = QMUIDisplayHelper.getScreenWidth(context);
        defaultHeight = QMUIDisplayHelper.getScreenHeight(context);

        // Density is truncated to an int before scaling, e.g. density 2.75 gives 2, so
        // majorTickLength is 8, minorTickLength 16 and padding 20.
        majorTickLength = ((int) getResources().getDisplayMetrics().density) * 4;
        minorTickLength = 2 * majorTickLength;
        padding = ((int) getResources().getDisplayMetrics().density) * 10;
        textMargin = padding;

        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ClockView, defStyleAttr, 0);

            faceColor = ta.getColor(R.styleable.ClockView_faceColor, faceColor);
            handColor = ta.getColor(R.styleable.ClockView_handColor, handColor);
            secondHandColor = ta.getColor(R.styleable.ClockView_secondHandColor, secondHandColor);
            textColor = ta.getColor(R.styleable.ClockView_textColor, textColor);
            showTicks = ta.getBoolean(R.styleable.ClockView_showTicks, showTicks);
            textSize = ta.getDimension(R.styleable.ClockView_textSize, textSize);
            // Read as a plain integer, so the centre dot radius is in raw pixels and is not scaled
            // by density.
            centerRadius = ta.getInt(R.styleable.ClockView_centerRadius, centerRadius);

            ta.recycle();
        }

        //初始化各类画笔
        initPaints();
    }

    /**
     * Rebuilds every Paint from the current colour and flag fields; onDraw and the drawing helpers
     * read these objects at draw time.
     */
    public void initPaints() {
        //表面
        facePaint = new Paint();
        facePaint.setColor(faceColor);
        facePaint.setAntiAlias(true);
        facePaint.setStrokeWidth(10);
        facePaint.setStyle(Paint.Style.FILL);

        //表边框
        rimPaint = new Paint();
        rimPaint.setColor(handColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStrokeWidth(5);
        rimPaint.setStyle(Paint.Style.STROKE);

        //表刻度
        tickPaint = new Paint();
        // With showTicks false, drawTicks still draws the ticks and numbers, but in a transparent
        // colour, so they do not show.
        tickPaint.setColor(showTicks ? handColor : Color.TRANSPARENT);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(5);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setShadowLayer(2, 2, 2, 2);

        //表刻度文字
        textPaint = new Paint();
        textPaint.setColor(showTicks ? textColor : Color.TRANSPARENT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setDither(true);
        textPaint.setSubpixelText(true);

        //表指针的中心点
        centerPaint = new Paint();
        centerPaint.setColor(handColor);
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(15);
        centerPaint.setDither(true);

        //时针画笔
        hourHandPaint = new Paint();
        hourHandPaint.setColor(handColor);
        hourHandPaint.setAntiAlias(true);
        hourHandPaint.setStrokeWidth(7);
        hourHandPaint.setDither(true);
        hourHandPaint.setShadowLayer(2, 2, 0, handColor);

        //分针画笔
        minuteHandPaint = new Paint();
        minuteHandPaint.setColor(handColor);
        minuteHandPaint.setAntiAlias(true);
        minuteHandPaint.setStrokeWidth(5);
        minuteHandPaint.setDither(true);

        //秒针画笔
        secondHandPaint = new Paint();
        secondHandPaint.setColor(secondHandColor);
        secondHandPaint.setAntiAlias(true);
        secondHandPaint.setStrokeWidth(5);
        secondHandPaint.setDither(true);
    }

    /**
     * 根据角度绘制表针
     *
     * @param hour   0-360
     * @param minute 0-360
     * @param second 0-360
     */
    private void drawHands(Canvas canvas, int hour, int minute, int second) {
        // Hands are longer when ticks are hidden. For radius 330, showTicks gives 330 - 110 = 220
        // and otherwise 330 - 55 = 275; the hour, minute and second hands then end 75, 45 and 15
        // pixels short of that.
        float handHeight = radius - (showTicks ? radius / 3f : radius / 6f);

        // drawTicks has already moved the origin to the centre. Turning the canvas 180 degrees
        // makes positive y point to 12 o'clock, so a hand drawn along positive y and rotated
        // clockwise by its angle lands in place. This turn is not saved here; the restore in
        // onDraw undoes it.
        canvas.rotate(180);
        canvas.save();
        canvas.rotate(hour);
        canvas.drawLine(0, centerRadius - 2, 0, handHeight - 75, hourHandPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(minute);
        canvas.drawLine(0, centerRadius - 2, 0, handHeight - 45, minuteHandPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(second);
        canvas.drawLine(0, centerRadius, 0, handHeight - 15, secondHandPaint);
        canvas.restore();
    }

    /**
     * 绘制刻度
     */
    private void drawTicks(Canvas canvas) {
        // This translation sits outside the save below, so it survives the closing restore and
        // drawTime draws the hands around the centre; the outer restore in onDraw removes it.
        canvas.translate(centerX, centerY);
        canvas.save();
        // Integer division: radius 330 with majorTickLength 12 gives major ticks 27 pixels long
        // and minor ticks 13.
        int majorHeight = radius / majorTickLength;
        int minorHeight = radius / minorTickLength;

        //60次循环生成60个刻度，每循环6度
        for (int i = 0; i < 60; i++) {
            // Every fifth tick is a major tick with a number; i of 0 shows 12, otherwise i / 5
            // gives 1 to 11.
            if (i % 5 == 0) {
                canvas.save();
                String value = "" + (i == 0 ? 12 : i / 5);
                Rect rect = new Rect();
                textPaint.getTextBounds(value, 0, value.length(), rect);
                // Moves the text point inward past the major tick by half the text height plus
                // textMargin, so the label sits just inside the tick.
                canvas.translate(0, -radius + majorHeight + ((rect.bottom - rect.top) / 2f) + textMargin);
                // Cancels the 6-degree rotation built up by earlier ticks so each number is drawn
                // upright.
                canvas.rotate(i * -6);
                // Putting the baseline half the text height below the translated point centres the
                // text vertically on it.
                canvas.drawText(value, 0, (rect.bottom - rect.top) / 2f, textPaint);
                canvas.restore();
                canvas.drawLine(0f, -radius + majorHeight, 0f, -radius, tickPaint);
            } else {
                canvas.drawLine(0f, -radius + minorHeight, 0f, -radius, tickPaint);
            }
            // Rotation builds up across iterations; 60 steps of 6 degrees make a full turn, and
            // the restore below resets it.
            canvas.rotate(6f);
        }
        canvas.restore();
    }

    /**
     * 绘制时间
     */
    private void drawTime(Canvas canvas) {
        Calendar calendar = Calendar.getInstance();
        // HOUR is the 12-hour field, 0 to 11, so noon and midnight both give angle 0.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Each hour is 30 degrees and each minute or second is 6; the int casts drop fractions.
        int hourAngle = (int) (hour / 12f * 360f);
        int minuteAngle = (int) (minute / 60f * 360f);
        int secondAngle = (int) (second / 60f * 360f);

        //时针的角度
        int hourHandAngle = hourAngle;
        //时针随分钟转动而偏移的角度
        hourHandAngle += (int) (minuteAngle / 360f * 30);

        // Example 3:30:15: the hour angle is 90, minute 180 and second 90. The hour hand gains 180
        // / 360 * 30 = 15 degrees, so the hands are drawn at 105, 180 and 90.
        drawHands(canvas, hourHandAngle, minuteAngle, secondAngle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Radius comes from the shorter side so the face fits; a 1080 by 720 view with padding 30
        // gives 360 - 30 = 330.
        if (getWidth() > getHeight()) {
            radius = getHeight() / 2 - padding;
        } else {
            radius = getWidth() / 2 - padding;
        }

        //设置视图绘制的中心X轴Y轴
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // Pairs with the restore below, which undoes the translation from drawTicks and the
        // 180-degree turn from drawHands before the next frame.
        canvas.save();

        //绘制表的表面
        canvas.drawCircle(centerX, centerY, radius, facePaint);
        //绘制表的边框
        canvas.drawCircle(centerX, centerY, radius, rimPaint);
        //绘制表的中心点
        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint);

        //绘制刻度和文字
        drawTicks(canvas);
        //绘制时间
        drawTime(canvas);

        // Each onDraw queues another redraw one second later, so the hands follow the system time
        // about once a second.
        canvas.restore();

        //每隔1000毫秒刷新一次当前视图动画
        postInvalidateDelayed(1000L);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        // Only EXACTLY takes the parent's size; AT_MOST and UNSPECIFIED both use the full screen
        // width.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSpecSize;
        } else {
            width = defaultWidth;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSpecSize;
        } else {
            // A third of the screen height, e.g. a 2400-pixel screen gives 800.
            height = defaultHeight / 3;
        }
        setMeasuredDimension(width, height);
    }
}
