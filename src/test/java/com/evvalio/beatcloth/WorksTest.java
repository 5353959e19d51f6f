/*
 * Robolectric tests that walk from the settings screen to the works grid and then into the image
 * viewer. Each test saves or passes image paths, clicks through the screens, and checks the intent
 * extras that link them along with what the screens show. The next helper takes each queued start
 * intent and builds the activity it names, so the screens chain the way the app launches them. The
 * viewer's private currentPosition field is read by reflection to learn which page it reports.
 */
package com.evvalio.beatcloth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evvalio.beatcloth.activty.*;
import com.evvalio.beatcloth.entity.PictureModel;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    /**
     * Takes the next queued start intent, checks that it targets the given class, and builds that
     * activity from the intent so the extras reach it.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        // Running the main looper's pending tasks lets posted layout and scroll work finish before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private RecyclerView works() {
        // Clicking btn_product should queue ProductActivity, and next consumes that queued intent.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.btn_product).performClick();
        RecyclerView list = next(ProductActivity.class).findViewById(R.id.list);
        // The cast throws ClassCastException if the list uses any layout manager other than a
        // grid.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        return list;
    }

    private int shown(ImgDetailActivity a) throws Exception {
        // Reflection ties the test to the field name, so renaming currentPosition makes
        // getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field f = ImgDetailActivity.class.getDeclaredField("currentPosition");
        f.setAccessible(true);
        return f.getInt(a);
    }

    @Test
    public void worksListedNewestFirstAndTapOpensViewerThere() throws Exception {
        new PictureModel("/w/a.png").save();
        new PictureModel("/w/b.png").save();
        RecyclerView list = works();
        assertEquals(2, list.getChildCount());
        // b.png was saved last, so it is listed first at child 0. Child 1 is therefore a.png,
        // which should open the viewer at position 1.
        list.getChildAt(1).performClick();
        // Peeking leaves the intent in the queue, so next can still consume it below.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(1, i.getIntExtra("position", -1));
        assertEquals(Arrays.asList("/w/b.png", "/w/a.png"), i.getStringArrayListExtra("imgList"));
        ImgDetailActivity viewer = next(ImgDetailActivity.class);
        RecyclerView pages = viewer.findViewById(R.id.rvImage);
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals(1, shown(viewer));
    }

    @Test
    public void emptyWorksListShowsNothing() {
        // No model is saved in this test, so the adapter is expected to hold zero items.
        assertEquals(0, works().getAdapter().getItemCount());
    }

    @Test
    public void viewerReportsSettledPageAndBackCloses() throws Exception {
        // Any activity can serve as the context for start. Here the viewer opens at index 2 of
        // three paths.
        ImgDetailActivity.start(Robolectric.buildActivity(Activity.class).get(), 2,
                new ArrayList<>(Arrays.asList("/p/0.png", "/p/1.png", "/p/2.png")));
        ImgDetailActivity viewer = next(ImgDetailActivity.class);
        assertEquals(2, shown(viewer));
        RecyclerView pages = viewer.findViewById(R.id.rvImage);
        pages.smoothScrollToPosition(0);
        // The smooth scroll is animated, so two seconds of simulated time let it settle before the
        // test reads the position.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, shown(viewer));
        viewer.findViewById(R.id.back).performClick();
        // isFinishing is true only if the back button's click handler finished the viewer.
        assertTrue(viewer.isFinishing());
    }
}
