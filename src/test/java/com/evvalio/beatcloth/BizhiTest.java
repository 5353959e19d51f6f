/*
 * Robolectric tests of the wallpaper screen reached from the main screen's bizhiButton: a
 * ViewPager whose fragments each hold a RecyclerView with id list, switched by radio buttons. They
 * check the first page's 3-column grid of DressUpAssets URLs, and that tapping a cell starts
 * ImgDetailActivity with the tapped position and the whole list. Other pages get an adapter only
 * when first shown, and a page keeps its data after its view is dropped and rebuilt. The back
 * button finishes the screen, and started activities are read back from the shadow application one
 * intent at a time.
 */
package com.evvalio.beatcloth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.beatcloth.activty.BizhiActivity;
import com.evvalio.beatcloth.activty.ImgDetailActivity;
import com.evvalio.beatcloth.assets.DressUpAssets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BizhiTest {

    private Intent next(Class<?> type) {
        // Takes the oldest started intent not yet read, so each call consumes one start; with none
        // left the next line throws.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private BizhiActivity open() {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.bizhiButton).performClick();
        // Building from the captured intent gives the screen whatever extras the main screen put
        // in.
        BizhiActivity a = Robolectric.buildActivity(BizhiActivity.class, next(BizhiActivity.class)).setup().get();
        idle();
        return a;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // lets a page change's scroll run to its end and the pager drop the pages out of reach, as frames on a device do
    private void settle(BizhiActivity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = a.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        decor.draw(frame);
        decor.draw(frame);
        idle();
    }

    private RecyclerView page(BizhiActivity a, int i) {
        ViewPager p = a.findViewById(R.id.viewPager);
        // requireView throws unless the fragment returned by getItem has a view, so this only
        // reads pages the pager has built.
        return ((androidx.fragment.app.FragmentPagerAdapter) p.getAdapter()).getItem(i).requireView().findViewById(R.id.list);
    }

    private Object data(RecyclerView l) {
        return ((BaseQuickAdapter<?, ?>) l.getAdapter()).getData();
    }

    @Test
    public void firstTabListsItsUrlsInAGridAndTapOpensViewer() {
        RecyclerView l = page(open(), 0);
        assertEquals(3, ((GridLayoutManager) l.getLayoutManager()).getSpanCount());
        assertEquals(DressUpAssets.getUrlListThree(), data(l));
        // In a 3-column grid child 4 is the middle cell of the second row, and position 4 must
        // arrive unchanged in the intent.
        l.getChildAt(4).performClick();
        Intent i = next(ImgDetailActivity.class);
        assertEquals(4, i.getIntExtra("position", -1));
        assertEquals(DressUpAssets.getUrlListThree(), i.getStringArrayListExtra("imgList"));
    }

    @Test
    public void radiosSwitchToTabsThatLoadWhenFirstShownAndStayFilled() {
        BizhiActivity a = open();
        // Page 1 is built as the neighbour of page 0 but has no adapter until it is shown.
        assertNull(page(a, 1).getAdapter());
        a.findViewById(R.id.radio3).performClick();
        settle(a);
        assertEquals(DressUpAssets.getUrlListOne(), data(page(a, 2)));
        a.findViewById(R.id.radio1).performClick();
        settle(a);
        // Being on page 2 dropped page 0's view, so this list is a rebuilt one that must be filled
        // again and still open the viewer.
        RecyclerView back = page(a, 0);
        assertEquals(DressUpAssets.getUrlListThree(), data(back));
        back.getChildAt(2).performClick();
        Intent i = next(ImgDetailActivity.class);
        assertEquals(2, i.getIntExtra("position", -1));
        assertEquals(DressUpAssets.getUrlListThree(), i.getStringArrayListExtra("imgList"));
        a.findViewById(R.id.radio2).performClick();
        idle();
        assertEquals(DressUpAssets.getUrlListTwo(), data(page(a, 1)));
    }

    @Test
    public void backButtonCloses() {
        BizhiActivity a = open();
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
    }
}
