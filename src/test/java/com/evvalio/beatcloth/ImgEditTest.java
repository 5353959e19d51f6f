/*
 * Robolectric tests of the picture editor opened from the main screen's editButton, drawn with
 * native graphics so stickers can be found by their pixels. Radio tabs show one material grid at a
 * time inside fl_make_model; a clothes, hat or hair item adds a sticker in the middle of the
 * StickerView, while a background item sets editLayout's background. The current sticker is
 * located by the bounding box of its near-white border, and drags are sent as down, move and up
 * events. Saving is followed until the screen finishes, then the JPEG and the newest PictureModel
 * record are checked.
 */
package com.evvalio.beatcloth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.beatcloth.activty.ImgEditActivity;
import com.evvalio.beatcloth.assets.DressUpAssets;
import com.evvalio.beatcloth.entity.PictureModel;
import com.evvalio.beatcloth.view.sticker.StickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgEditTest {

    /**
     * Kept so a test can recreate the screen; edit and stickers must then be read again through
     * shown(), as recreation makes a new activity.
     */
    private ActivityController<ImgEditActivity> screen;
    private ImgEditActivity edit;
    private StickerView stickers;

    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.editButton).performClick();
        screen = Robolectric.buildActivity(ImgEditActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        shown();
    }

    private void shown() {
        edit = screen.get();
        stickers = edit.findViewById(R.id.stickerView);
        idle();
    }

    private void idle() {
        // Advances the main looper by 200ms of simulated time, so delayed posts in that window run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    // shows the tab, checks it is the only grid shown and taps item pos
    private void pick(int radio, List<Integer> ids, int pos) {
        edit.findViewById(radio).performClick();
        idle();
        ViewGroup box = edit.findViewById(R.id.fl_make_model);
        RecyclerView grid = null;
        for (int i = 0; i < box.getChildCount(); i++)
            if (box.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertNull(grid); // one grid shown at a time
                grid = (RecyclerView) box.getChildAt(i);
            }
        assertEquals(View.VISIBLE, box.getVisibility());
        // The shown grid must hold exactly that tab's ids, in order.
        assertEquals(ids, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
        grid.getChildAt(pos).performClick();
        idle();
    }

    // box of the white border round the current sticker
    private Rect border() {
        Bitmap b = Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888);
        stickers.draw(new Canvas(b));
        return whiteBox(b);
    }

    private static Rect whiteBox(Bitmap b) {
        Rect r = null;
        // A pixel counts as border when nearly opaque with strong blue, which white meets; null
        // means no such pixel, as with no sticker or a locked view.
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (Color.alpha(b.getPixel(x, y)) > 200 && Color.blue(b.getPixel(x, y)) > 200) {
                    if (r == null) r = new Rect(x, y, x + 1, y + 1);
                    else r.union(x, y);
                }
        return r;
    }

    private boolean drag(float x, float y, float dx) {
        // The result tells whether the view took the gesture; a locked view refuses the down
        // event.
        boolean down = stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        return down;
    }

    private void assertCentered(Rect r) {
        assertEquals(stickers.getWidth() / 2f, r.exactCenterX(), 2);
        // The sticker's frame must span the shorter side of the view within 3px and be centred
        // horizontally within 2px.
        assertEquals(Math.min(stickers.getWidth(), stickers.getHeight()), r.width(), 3);
    }

    @Test
    public void clothesHatAndHairTabsEachAddAStickerInTheMiddle() {
        open();
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        assertNull(border());
        pick(R.id.radio1, DressUpAssets.getClothesIds(), 3);
        assertCentered(border());
        // The clothes now sit 60px left, and the hat added next lands in the middle, above them.
        drag(cx, cy, -60);
        pick(R.id.radio2, DressUpAssets.getHatIds(), 1);
        assertCentered(border());
        drag(cx, cy, -60); // the topmost (hat) moves
        assertEquals(cx - 60, border().exactCenterX(), 2);
        pick(R.id.radio3, DressUpAssets.getHairIds(), 4);
        assertCentered(border());
    }

    @Test
    public void turnedEditorStillAddsTheMaterialOfTheTabShown() {
        open();
        pick(R.id.radio2, DressUpAssets.getHatIds(), 1);
        // Rebuilds the activity as on a configuration change while the hat tab is shown; the hair
        // tab picked afterwards must still add a centred sticker.
        screen.recreate();
        shown();
        pick(R.id.radio3, DressUpAssets.getHairIds(), 4);
        assertCentered(border());
    }

    @Test
    public void backgroundTabSetsTheEditAreaBackground() {
        open();
        pick(R.id.radio4, DressUpAssets.getBackgroundIds(), 2);
        // getDrawable returns a new Drawable each call, but drawables from one resource share a
        // constant state, which is what is compared.
        assertEquals(edit.getDrawable(R.mipmap.kbeijing03).getConstantState(),
                edit.findViewById(R.id.editLayout).getBackground().getConstantState());
        assertNull(border());
    }

    @Test
    public void fingerDragsTheStickerUnlessLocked() {
        open();
        pick(R.id.radio1, DressUpAssets.getClothesIds(), 0);
        Rect at = border();
        assertTrue(drag(at.exactCenterX(), at.exactCenterY(), -50));
        Rect moved = border();
        assertEquals(at.left - 50, moved.left);
        assertEquals(at.top, moved.top);
        stickers.setLocked(true);
        assertNull(border());
        // Locked, the view hides the border and refuses the drag; after unlocking the same box
        // proves nothing moved.
        assertFalse(drag(moved.exactCenterX(), moved.exactCenterY(), 40));
        stickers.setLocked(false);
        assertEquals(moved, border());
    }

    @Test
    public void saveWritesTheLockedCaptureAndAWorkRecordThenCloses() throws Exception {
        open();
        File dir = new File(App.getContext().getAppDirPath());
        // The folder appears some time after the main screen opens, so the test waits for it
        // before deleting it to see save make it again.
        until(dir::isDirectory);
        assertTrue(dir.delete()); // save makes the folder if it is gone
        pick(R.id.radio1, DressUpAssets.getClothesIds(), 0);
        edit.findViewById(R.id.saveButton).performClick();
        until(edit::isFinishing);
        assertEquals("保存成功，可到我的作品查看", ShadowToast.getTextOfLatestToast());
        // The newest record, by descending id, is the one save wrote.
        File saved = new File(LitePal.order("id desc").find(PictureModel.class).get(0).getPath());
        assertEquals(dir, saved.getParentFile());
        byte[] jpg = Files.readAllBytes(saved.toPath());
        Bitmap img = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        View area = edit.findViewById(R.id.editLayout);
        assertEquals(area.getWidth(), img.getWidth());
        assertEquals(area.getHeight(), img.getHeight());
        // No border pixel may appear in the saved image, so the sticker was captured without its
        // frame.
        assertNull(whiteBox(img));
    }

    private static void until(BooleanSupplier done) {
        // Up to 500 rounds, each running due main-looper tasks and then sleeping 10ms of real
        // time, so work on other threads gets about 5 s at most.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
