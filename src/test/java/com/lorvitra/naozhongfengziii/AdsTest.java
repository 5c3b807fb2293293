/*
 * Robolectric tests of the ad flows: the two splash screens, the native ad and the delayed
 * interstitial on the alarm form, the complaint prompt, and the download button labels. Each test
 * serves through MineTest.serve, switches ATSDK test fill to choose between filled and empty
 * loads, drives activities through their lifecycle and idles the main looper. It then checks
 * views, dialogs, started intents and the JSON reports that StandInServer collects. setUp and
 * tearDown reset the shared statics on LCAppcation, so one test's flag or dialog never reaches the
 * next.
 */
package com.lorvitra.naozhongfengziii;

import static com.lorvitra.naozhongfengziii.MineTest.await;
import static com.lorvitra.naozhongfengziii.MineTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNativeView;
import com.lorvitra.naozhongfengziii.fragment.wode.FeedBackActivity;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmAddActivity;
import com.lorvitra.takuad.SplashAdShow1Activity;
import com.lorvitra.takuad.SplashAdShow2Activity;
import com.lorvitra.takuad.helper.AppDownloadListener;
import com.lorvitra.takuad.helper.BaseAdUtil;
import com.lorvitra.takuad.helper.NativeAdUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.alarm.ui.AlarmAddFragment;
import server.StandInServer;
import settings.AdSettings;
import slot.AdSlot;
import ui.AdUiHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() throws Exception {
        // defaultFlag starts at 3 in every test; the filled splash test expects a report to move
        // it to 2, and the complaint test sets it to 1.
        MineTest.serve();
        LCAppcation.defaultFlag = 3;
    }

    @After
    public void tearDown() {
        // Fill, the server, its system property and the complaint dialog are all reset, so none of
        // them carries into the next test.
        ATSDK.setTestFill(false);
        StandInServer.stop();
        System.clearProperty("app.server");
        LCAppcation.defaultFlag = 3;
        LCAppcation.complaintDialog = null;
    }

    /**
     * The activity is built but not created, so each test decides how far the lifecycle goes;
     * placementId splash_1 is what the report's ad info echoes back.
     */
    static ActivityController<SplashAdShow1Activity> splash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashAdShow1Activity.class)
                .putExtra("placementId", "splash_1");
        return Robolectric.buildActivity(SplashAdShow1Activity.class, intent);
    }

    /**
     * Advances the main looper's clock by two seconds and runs everything posted with a delay up
     * to then, such as the alarm form's deferred interstitial.
     */
    static void after2s() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void splashWithoutFillShowsTheFooterAndLeavesOnceItIsInFront() {
        // the "no fill" answer comes before the splash is in front: it leaves once it is resumed
        ActivityController<SplashAdShow1Activity> controller = splash().create();
        SplashAdShow1Activity splash = controller.get();
        String footer = AdSettings.getFooterText();
        // The footer shows only the last ten characters of the footer text from AdSettings.
        assertEquals(footer.substring(footer.length() - 10), splash.footerText.getText().toString());
        idle();
        assertFalse(splash.isFinishing());
        controller.start().resume();
        assertTrue(splash.isFinishing());
        // Leaving without fill starts no other screen and adds nothing to the container.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, splash.splashContainer.getChildCount());

        Intent second = new Intent(splash, SplashAdShow2Activity.class).putExtra("placementId", "b69d756d00cae9");
        // The second splash, with its own placement, also gets no fill here and finishes during
        // setup.
        assertTrue(Robolectric.buildActivity(SplashAdShow2Activity.class, second).setup().get().isFinishing());
    }

    @Test
    public void splashWithFillShowsTheAdReportsItAndOpensTheSecondSplashOnDismiss() throws Exception {
        ATSDK.setTestFill(true);
        // setup runs create, start and resume, so the filled ad is in the container right after
        // idle.
        SplashAdShow1Activity splash = splash().setup().get();
        idle();
        assertEquals(1, splash.splashContainer.getChildCount());
        // Back is ignored while the ad is on screen.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // The report is read only once await's condition holds; its JSON carries the platform, the
        // oaid, the ad info with its placement, and zero eCPM and revenue, all as strings.
        await(() -> StandInServer.reports.size() == 1);
        JSONObject report = JSON.parseObject(StandInServer.reports.get(0));
        assertEquals("tencent", report.getString("platform"));
        assertEquals(LCAppcation.oaid, report.getString("oaid"));
        assertEquals("splash_1", JSON.parseObject(report.getString("aTAdInfo")).getString("placementId"));
        assertEquals("0.0", report.getString("ecpm"));
        assertEquals("0.0", report.getString("publisherRevenue"));
        // Sending the report also moves defaultFlag from 3 to 2.
        assertEquals(2, LCAppcation.defaultFlag);

        // Clicking the ad view dismisses it: the splash finishes and starts the second splash with
        // placement b69d756d00cae9.
        splash.splashContainer.getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdShow2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("b69d756d00cae9", next.getStringExtra("placementId"));
        // A repeat click starts nothing more, so the dismissal is handled once.
        splash.splashContainer.getChildAt(0).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The second splash shows its own ad, and dismissing that ad finishes it.
        SplashAdShow2Activity second = Robolectric.buildActivity(SplashAdShow2Activity.class, next).setup().get();
        assertEquals(1, second.splashContainer.getChildCount());
        assertFalse(second.isFinishing());
        second.splashContainer.getChildAt(0).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void splashWhoseAdIsGoneWhenItComesToTheFrontLeaves() {
        ATSDK.setTestFill(true);
        ActivityController<SplashAdShow1Activity> controller = splash().create();
        idle(); // loaded while not in front
        // Takes the loaded splash_1 ad so that none is left when the activity comes to the front.
        ATSDK.take("splash_1");
        controller.start().resume();
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Looks only at the direct children of the content view; when there is no ATNativeView it
     * fails the test instead of returning null.
     */
    static ATNativeView nativeView(AlarmAddActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ATNativeView) {
                return (ATNativeView) content.getChildAt(i);
            }
        }
        throw new AssertionError("no native ad container");
    }

    @Test
    public void withoutFillNoInterstitialNoNativeAdAndNoReport() {
        AlarmAddActivity activity = Robolectric.buildActivity(AlarmAddActivity.class).setup().get();
        idle();
        // Two seconds cover the delay before the interstitial would show.
        after2s();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, nativeView(activity).getVisibility());
        // No view tagged LOADING_TAG stays behind once the empty load is done.
        assertNull(activity.findViewById(android.R.id.content).findViewWithTag(AdUiHelper.LOADING_TAG));
        assertTrue(StandInServer.reports.isEmpty());
    }

    @Test
    public void withFillTheNativeAdShowsAndClosesAndTheInterstitialShowsNowOrAfterTwoSeconds() throws Exception {
        ATSDK.setTestFill(true);
        AlarmAddActivity activity = Robolectric.buildActivity(AlarmAddActivity.class).setup().get();
        idle();
        ATNativeView ad = nativeView(activity);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The container's text, gathered by MineTest.textOf, includes the filled ad's text.
        assertTrue(MineTest.textOf(ad).contains("占位广告"));
        // The interstitial waits two seconds after the form opens, so before then no dialog
        // exists.
        assertNull(ShadowDialog.getLatestDialog());
        after2s();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // With both ads shown, two reports arrive.
        await(() -> StandInServer.reports.size() == 2);
        // The container's last child acts as its close control: clicking it hides the container
        // and removes all of its children.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0, ad.getChildCount());

        // once closed the interstitial loads again, so the fragment's next one shows at once
        interstitial.dismiss();
        idle();
        // The form fragment is found in flContent and asked for the interstitial of the save slot.
        AlarmAddFragment form = (AlarmAddFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        form.initInsert(AdSlot.AD_INSERT_ALARM_SAVE);
        // The new dialog has to differ from the dismissed one and be showing.
        assertTrue(ShadowDialog.getLatestDialog() != interstitial && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void complaintDialogAppearsOnceWhenTheCountdownRunsOut() throws Exception {
        ATSDK.setTestFill(true);
        // With defaultFlag at 1, the complaint prompt is up right after the first idle.
        LCAppcation.defaultFlag = 1;
        AlarmAddActivity activity = Robolectric.buildActivity(AlarmAddActivity.class).setup().get();
        idle();
        Dialog tips = LCAppcation.complaintDialog.dialog;
        assertTrue(tips.isShowing());
        assertEquals("确定投诉举报弹出的广告？", ((TextView) tips.findViewById(R.id.dialog_tips)).getText().toString());
        after2s();
        await(() -> StandInServer.reports.size() == 2);
        // The later interstitial report keeps the same dialog instead of opening a second one.
        assertTrue(LCAppcation.complaintDialog.dialog == tips);
        // Confirming closes the prompt and opens FeedBackActivity with type 1.
        tips.findViewById(R.id.sure_btn).performClick();
        assertFalse(tips.isShowing());
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("type", 0));

        // Cancel and the close icon each dismiss a fresh prompt, raised here by reportAdInfo with
        // a dummy ATAdInfo, and neither starts a screen.
        int[] others = {R.id.cancel_btn, R.id.dialog_close};
        for (int id : others) {
            BaseAdUtil.reportAdInfo(new ATAdInfo("x"));
            Dialog again = LCAppcation.complaintDialog.dialog;
            assertTrue(again != tips && again.isShowing());
            again.findViewById(id).performClick();
            assertFalse(again.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // a sent complaint turns the prompt off
        LCAppcation.app.adCompliant = true;
        BaseAdUtil.reportAdInfo(new ATAdInfo("x"));
        // Once adCompliant is set, reportAdInfo leaves the stored dialog hidden.
        assertFalse(LCAppcation.complaintDialog.dialog.isShowing());
    }

    @Test
    public void downloadEventsChangeTheNativeAdButtonLabel() {
        AlarmAddActivity activity = Robolectric.buildActivity(AlarmAddActivity.class).setup().get();
        NativeAdUtil util = new NativeAdUtil();
        util.activity = activity;
        TextView cta = new TextView(activity);
        // Each download callback replaces the label of the bare TextView used as the button, so
        // the checks follow one download through start, pause, update, failure, finish and
        // install.
        AppDownloadListener listener = new AppDownloadListener(util, cta);
        listener.onDownloadStart(null, 100, 0, "a", "app");
        assertEquals("暂停下载", cta.getText().toString());
        listener.onDownloadPause(null, 100, 50, "a", "app");
        assertEquals("恢复下载", cta.getText().toString());
        listener.onDownloadUpdate(null, 100, 60, "a", "app");
        assertEquals("暂停下载", cta.getText().toString());
        listener.onDownloadFail(null, 100, 60, "a", "app");
        assertEquals("开始下载", cta.getText().toString());
        listener.onDownloadFinish(null, 100, "a", "app");
        assertEquals("立即安装", cta.getText().toString());
        listener.onInstalled(null, "a", "app");
        assertEquals("打开应用", cta.getText().toString());
    }
}
