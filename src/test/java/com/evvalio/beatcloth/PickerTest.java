/*
 * Robolectric tests of the picture picker started for a result from the editor's
 * pickPictureButton. A fake content provider under the media authority serves the listed paths;
 * the picker loads them into a 3-column grid without finishing during setup, allows one selection,
 * and returns the chosen path as imgList, which the editor then loads into pictureView. Refused
 * read permission shows a dialog and leaves the grid without an adapter, and the done button
 * toasts until one picture is chosen.
 */
package com.evvalio.beatcloth;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.*;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.beatcloth.activty.*;
import com.evvalio.beatcloth.adapter.PicturePickerAdapter;
import com.evvalio.beatcloth.entity.PictureModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ImgEditActivity editor;
    private Intent req;

    // the device's media store
    public static class Media extends ContentProvider {
        /**
         * Set right after registration; query reads it, so it must be filled before the picker
         * queries.
         */
        String[] paths;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // MatrixCursor takes the projection as its columns and each row holds one value, so
            // this works only for a one-column projection; addRow throws on any other count.
            MatrixCursor c = new MatrixCursor(p);
            for (String path : paths) c.addRow(new Object[]{path});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private PickerPicturesActivity open(String... paths) {
        // media is the media store's authority, so the picker's queries reach this provider.
        Robolectric.setupContentProvider(Media.class, "media").paths = paths;
        editor = Robolectric.buildActivity(ImgEditActivity.class).setup().get();
        editor.findViewById(R.id.pickPictureButton).performClick();
        // The request intent is kept so the result can later be handed back to the editor with it.
        req = shadowOf(editor).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PickerPicturesActivity.class, req).setup().get();
    }

    private PickerPicturesActivity loaded(String... paths) throws Exception {
        // Granting first skips the permission request, so loading starts on setup.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        PickerPicturesActivity p = open(paths);
        // Cells do not exist when setup returns, so this waits until one child per path is shown.
        await(() -> grid(p).getChildCount() == paths.length);
        return p;
    }

    private static RecyclerView grid(Activity a) { return a.findViewById(R.id.recycler_pictures_picker); }

    private static void tap(Activity a, int pos) throws Exception {
        grid(a).findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Waiting for the requested layout to finish lets the holders show the new selection.
        await(() -> !grid(a).isLayoutRequested());
    }

    private static boolean selected(Activity a, int pos) {
        // fl_item is the overlay a selected cell shows.
        return grid(a).findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.fl_item).getVisibility() == View.VISIBLE;
    }

    private static void done(Activity a) { a.findViewById(R.id.qmui_dialog_edit_right_icon).performClick(); }

    private static void await(BooleanSupplier c) throws Exception {
        // Each of up to 300 rounds advances the looper 10ms and sleeps 10ms of real time, so work
        // on other threads can finish.
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(c.getAsBoolean());
    }

    private static View find(View v, String text) {
        ArrayList<View> out = new ArrayList<>();
        v.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    @Test
    public void pickButtonShowsDevicePicturesAndLoadsThePickedOneIntoTheEditor() throws Exception {
        File png = new File(app.getCacheDir(), "p.png");
        // Only this path points at a real, decodable 8x8 PNG; the others do not exist, so the
        // picked one must be this for the editor to show a picture.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        String[] paths = {"/a.jpg", png.getPath(), "/c.jpg", "/d.jpg"};
        PickerPicturesActivity p = loaded(paths);
        assertEquals(3, ((GridLayoutManager) grid(p).getLayoutManager()).getSpanCount());
        List<String> shown = new ArrayList<>();
        for (PictureModel m : ((PicturePickerAdapter) grid(p).getAdapter()).getData()) shown.add(m.getPath());
        // The grid keeps the provider's row order.
        assertEquals(Arrays.asList(paths), shown);

        tap(p, 1);
        assertTrue(selected(p, 1));
        done(p);
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        Intent data = shadowOf(p).getResultIntent();
        assertEquals(Arrays.asList(png.getPath()), data.getStringArrayListExtra("imgList"));

        // Hands the picker's result back to the editor as the system would for req.
        shadowOf(editor).receiveResult(req, Activity.RESULT_OK, data);
        ImageView view = editor.findViewById(R.id.pictureView);
        await(() -> view.getDrawable() != null);
    }

    @Test
    public void tapPastMaxCountAndDoneWithTooFewToast() throws Exception {
        PickerPicturesActivity p = loaded("/a.jpg", "/b.jpg");
        tap(p, 0);
        tap(p, 1);
        // The limit is one picture: a second tap toasts and leaves only the first selected.
        assertEquals("最多选择1张", ShadowToast.getTextOfLatestToast());
        assertTrue(selected(p, 0));
        assertFalse(selected(p, 1));

        // Tapping a selected cell clears it, leaving none chosen.
        tap(p, 0);
        assertFalse(selected(p, 0));
        done(p);
        assertEquals("请选择1张照片", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
    }

    @Test
    public void refusedPermissionShowsDialogThatOkDismissesAndDoneAsksForPictures() {
        PickerPicturesActivity p = open("/a.jpg");
        ShadowActivity.PermissionsRequest r = shadowOf(p).getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, r.requestedPermissions);
        p.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        assertNotNull(find(root, "未授予相应权限，功能无法使用！"));
        find(root, "确定").performClick();
        assertFalse(d.isShowing());
        // With permission refused no adapter is ever set.
        assertNull(grid(p).getAdapter());
        done(p);
        assertEquals("请选择1张照片", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
    }
}
