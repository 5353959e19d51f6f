/*
 * Pixel tests of the app's custom views, run with Robolectric's native graphics so drawing yields
 * real pixels. Each view is measured and laid out at an exact size, drawn into an ARGB_8888
 * bitmap, and single pixels or colour counts are compared with the colours the test set. They
 * cover ClockView's colours, ticks, centre dot, second hand, text size and default measuring,
 * MosaicView strokes and taps in image coordinates, and ProgressView's filled share.
 */
package com.evvalio.beatcloth;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import com.evvalio.beatcloth.view.ClockView;
import com.evvalio.beatcloth.view.MosaicView;
import com.evvalio.beatcloth.view.ProgressView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    /**
     * Opaque ARGB colours; R_ avoids a clash with the generated R class.
     */
    static final int R_ = 0xffff0000, G = 0xff00ff00, B = 0xff0000ff, Y = 0xffffff00, M = 0xffff00ff;
    final Application app = RuntimeEnvironment.getApplication();

    Bitmap draw(View v, int w, int h) {
        v.measure(makeMeasureSpec(w, EXACTLY), makeMeasureSpec(h, EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    Bitmap clock(boolean ticks, String textSize) {
        return draw(new ClockView(app, Robolectric.buildAttributeSet().addAttribute(R.attr.faceColor, "#00ff00")
            .addAttribute(R.attr.handColor, "#0000ff").addAttribute(R.attr.secondHandColor, "#ffff00")
            .addAttribute(R.attr.textColor, "#ff00ff").addAttribute(R.attr.centerRadius, "30")
            .addAttribute(R.attr.showTicks, "" + ticks).addAttribute(R.attr.textSize, textSize).build()), 400, 400);
    }

    int count(Bitmap b, int c) {
        int n = 0;
        // Walks all 160000 pixels with x = i % 400 and y = i / 400, so it only fits 400x400
        // bitmaps.
        for (int i = 0; i < 160000; i++) if (b.getPixel(i % 400, i / 400) == c) n++;
        return n;
    }

    @Test
    public void clockDrawsItsAttributesAndTheCurrentSecond() {
        int s; Bitmap b;
        // Redraws until the second read before and after drawing matches, so s is the second the
        // hand was drawn for.
        do {
            s = Calendar.getInstance().get(Calendar.SECOND);
            b = clock(true, "15px");
        } while (s != Calendar.getInstance().get(Calendar.SECOND));
        assertEquals(G, b.getPixel(231, 84)); // face, past the hands
        assertEquals(B, b.getPixel(200, 30)); // 12 o'clock tick
        for (int p : new int[]{180, 220}) { // centre dot
            assertEquals(B, b.getPixel(p, 200));
            assertEquals(B, b.getPixel(200, p));
        }
        double a = Math.toRadians(s * 6);
        // The second hand sits s * 6 degrees clockwise from 12; at s = 15 the probe is (280, 200),
        // 80px right of the centre, with 0.5 added so the cast rounds.
        assertEquals(Y, b.getPixel((int) (200.5 + 80 * Math.sin(a)), (int) (200.5 - 80 * Math.cos(a))));
        assertTrue(count(clock(true, "40px"), M) > 2 * count(b, M));
        b = clock(false, "15px");
        // Without ticks the 12 o'clock spot shows the face and no magenta text is drawn at all.
        assertEquals(G, b.getPixel(200, 30));
        assertEquals(0, count(b, M));
    }

    @Test
    public void clockMeasuresToScreenUnlessGivenExactSize() {
        View c = new ClockView(app);
        var m = app.getResources().getDisplayMetrics();
        // A width spec of 0 is UNSPECIFIED; the view still takes the full screen width and a third
        // of the screen height, ignoring the AT_MOST 100 height limit.
        c.measure(0, makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(m.widthPixels, c.getMeasuredWidth());
        assertEquals(m.heightPixels / 3, c.getMeasuredHeight());
        draw(c, 150, 90);
        assertEquals(150, c.getMeasuredWidth());
        assertEquals(90, c.getMeasuredHeight());
    }

    // 1px-striped 400px image at half size, then the same-size next one if given; xy: down, moves, up
    MosaicView mosaic(Bitmap next, float... xy) {
        Bitmap img = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // As 400 is even, i % 2 equals x % 2, so even columns are red and odd ones blue: 1px
        // vertical stripes.
        for (int i = 0; i < 160000; i++) img.setPixel(i % 400, i / 400, i % 2 == 0 ? R_ : B);
        MosaicView m = new MosaicView(app);
        m.setImageBitmap(img);
        draw(m, 200, 200);
        if (next != null) {
            m.setImageBitmap(next);
            draw(m, 200, 200);
        }
        // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE: the first pair goes
        // down, the last pair lifts and any pair between moves.
        for (int i = 0; i < xy.length; i += 2)
            m.onTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : i == xy.length - 2 ? 1 : 2, xy[i], xy[i + 1], 0));
        return m;
    }

    @Test
    public void mosaicStrokeChangesJustItsPathInTheFullSizeImage() {
        Bitmap b = mosaic(null, 20, 100, 100, 100, 180, 100, 180, 100).getImageBitmap();
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) {
            // 32px stroke in the view: 64px about y=200, x 40..360
            double d = Math.hypot(Math.max(0, Math.max(40 - x, x - 360)), y - 200);
            // Beyond 36px from the stroke's centre segment the stripes must be untouched and under
            // 28px changed; the 28 to 36 edge band is not checked.
            if (d < 28 || d > 36) assertEquals(d > 36, b.getPixel(x, y) == (x % 2 == 0 ? R_ : B));
        }
    }

    @Test
    public void mosaicTapLeavesADot() {
        Bitmap b = mosaic(null, 100, 50, 100, 50).getImageBitmap();
        // View point (100, 50) maps to image (200, 100) at twice the size; (200, 200), an even
        // column away from the dot, keeps its red.
        assertTrue(b.getPixel(200, 100) != R_);
        assertEquals(R_, b.getPixel(200, 200));
    }

    @Test
    public void mosaicOfANewSameSizeImageIsSharp20pxBlocks() {
        Bitmap img = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        img.eraseColor(G); // right half plain, left half striped
        // x = i % 200 and y = i / 200 cover every row of columns 0 to 199, with even columns red.
        for (int i = 0; i < 80000; i++) img.setPixel(i % 200, i / 200, i % 2 == 0 ? R_ : B);
        Bitmap b = mosaic(img, 20, 100, 100, 100, 180, 100, 180, 100).getImageBitmap();
        int block = b.getPixel(182, 200);
        assertTrue(block != R_ && block != B);
        // Pixels 182 and 198 share the 20px block from 180 to 199, a red and blue mix, while 202
        // lies in the next block over plain green, so blocks come from the new image and do not
        // blend across their edges.
        assertEquals(block, b.getPixel(198, 200));
        assertEquals(G, b.getPixel(202, 200));
    }

    @Test
    public void progressBarCoversItsPercentOfTheWidthInItsColour() {
        ProgressView p = new ProgressView(app);
        p.setColor(G);
        p.setProgress(40);
        Bitmap b = draw(p, 200, 20);
        // 40 percent of 200px fills x 0 to 79; x 80 stays fully transparent.
        assertEquals(G, b.getPixel(79, 10));
        assertEquals(0, b.getPixel(80, 10));
    }
}
