/*
 * Robolectric tests of start-up: the package's launch intent opens StartActivity, which asks for
 * storage permission and then either opens LauncherActivity or closes. LauncherActivity opens
 * MainActivity after a delay, or finishes at once when brought to front. The main screen makes the
 * app folder and opens its three screens from buttons. Permission answers are fed straight to
 * onRequestPermissionsResult, and started intents are read one by one from the shadow application.
 */
package com.evvalio.beatcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import com.evvalio.beatcloth.activty.BizhiActivity;
import com.evvalio.beatcloth.activty.ImgEditActivity;
import com.evvalio.beatcloth.activty.LauncherActivity;
import com.evvalio.beatcloth.activty.SettingActivity;
import com.evvalio.beatcloth.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher entry and answers its permission request with the given result. */
    private StartActivity startAndAnswer(int result) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // Robolectric records the permission request as a started activity; taking it here leaves
        // the app's own next start first in line.
        shadowOf(app).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        java.util.Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The shadow grant is also needed so that permission checks made after the callback
            // agree with the answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    @Test
    public void launcherEntryReachesMainScreenOnceStoragePermissionIsGranted() throws Exception {
        StartActivity start = startAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertTrue(start.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        // Nothing has started right after setup, so MainActivity waits for a delay of at most one
        // second of looper time.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refusedPermissionClosesTheApp() throws Exception {
        StartActivity start = startAndAnswer(PackageManager.PERMISSION_DENIED);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsGoStraightOnAndBroughtToFrontJustFinishes() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With both permissions already held there is no request and LauncherActivity starts
        // straight away.
        assertNull(shadowOf(start).getLastRequestedPermission());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT the launcher finishes during setup and starts
        // nothing, even after the delay has passed.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                next.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).setup().get();
        assertTrue(launcher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainScreenMakesTheAppFolderAndItsButtonsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File dir = new File(App.getContext().getAppDirPath());
        // Waits up to about 3 s of real time without running the main looper, so the folder must
        // appear without further main-thread work.
        for (int i = 0; i < 300 && !dir.isDirectory(); i++) {
            Thread.sleep(10);
        }
        assertTrue(dir.isDirectory());
        // buttons and screens are parallel arrays: each button must start the screen at the same
        // index.
        int[] buttons = {R.id.editButton, R.id.settingButton, R.id.bizhiButton};
        Class<?>[] screens = {ImgEditActivity.class, SettingActivity.class, BizhiActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
