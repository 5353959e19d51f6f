/*
 * Robolectric tests of the settings screen and the pages it opens: product, feedback, about, and
 * the privacy page, which loads bundled HTML assets into a WebView under different titles. Each
 * page is opened by clicking its button, idling the main looper and building the started activity
 * from its intent. A custom WebView shadow records every evaluated script, so the script calls
 * made once the policy page finishes loading can be checked in order.
 */
package com.evvalio.beatcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvalio.beatcloth.activty.AboutActivity;
import com.evvalio.beatcloth.activty.FeedbackActivity;
import com.evvalio.beatcloth.activty.PrivacyActivity;
import com.evvalio.beatcloth.activty.ProductActivity;
import com.evvalio.beatcloth.activty.SettingActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Keeps every script the page is given, not just the last. */
    @Implements(WebView.class)
    public static class Js extends ShadowWebView {
        /**
         * Scripts in call order; their callbacks are never called.
         */
        final List<String> run = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // The base shadow's own handling is skipped, so the script is only recorded, not run.
            run.add(script);
        }
    }

    private <T extends Activity> T open(Activity from, int id, Class<T> c) {
        from.findViewById(id).performClick();
        // A click may post the start; idling runs it before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    private SettingActivity settings() {
        return open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.settingButton, SettingActivity.class);
    }

    private static String title(Activity a) {
        // Reads the title from the QMUI top bar inside the layout's topbar.
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static void assertPage(PrivacyActivity p, String title, String file) {
        assertEquals(title, title(p));
        assertEquals("file:///android_asset/" + file, shadowOf((WebView) p.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void settingsButtonsOpenTheirPagesAndBackCloses() {
        SettingActivity s = settings();
        assertEquals("设置", title(s));
        open(s, R.id.btn_product, ProductActivity.class);
        open(s, R.id.btn_feedback, FeedbackActivity.class);
        open(s, R.id.btn_about, AboutActivity.class);
        assertPage(open(s, R.id.btn_privacy, PrivacyActivity.class), "隐私政策", "privacy_policy.html");
        assertPage(open(s, R.id.btn_user_agreement, PrivacyActivity.class), "用户协议", "user_agreement.html");
        s.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity f = open(settings(), R.id.btn_feedback, FeedbackActivity.class);
        f.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        AboutActivity a = open(settings(), R.id.btn_about, AboutActivity.class);
        assertEquals("关于我们", title(a));
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void purchaseNoticeTypeLoadsVipPage() {
        // PrivacyActivity.start takes a page type; 2 selects the purchase notice, which no
        // settings button opens here.
        PrivacyActivity.start(settings(), 2);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertPage(Robolectric.buildActivity(PrivacyActivity.class, next).setup().get(), "购买须知", "vip.html");
    }

    /**
     * The recording shadow replaces the standard WebView shadow for this test only.
     */
    @Test
    @Config(shadows = Js.class)
    public void loadedPolicyPageIsGivenCompanyAndAppNames() {
        PrivacyActivity p = open(settings(), R.id.btn_privacy, PrivacyActivity.class);
        WebView w = p.findViewById(R.id.webView);
        Js js = Shadow.extract(w);
        // Nothing is injected when the URL is loaded; the scripts wait for the page-finished hook.
        assertEquals(0, js.run.size());
        // Calls the page-finished hook the activity installed, as the WebView would once loading
        // ends.
        js.getWebViewClient().onPageFinished(w, js.getLastLoadedUrl());
        // setCompany comes first and textModify second, each given its string resource quoted as
        // the script argument.
        assertEquals(Arrays.asList("setCompany('" + app.getString(R.string.companyname) + "')",
                "textModify('" + app.getString(R.string.app_name) + "')"), js.run);
    }
}
