/*
 * Drives the "mine" tab and the screens it opens, and checks their requests against StandInServer,
 * which every test starts on a free local port. setUp starts the server and clears the shared
 * click throttle; tearDown stops it, drops the app.server property and puts
 * LCAppcation.defaultFlag back to 3. The helpers chain together: click resets the throttle,
 * clicks, idles the looper and returns the next started intent. start checks that intent's target
 * before building that activity. await keeps idling until a network answer has been delivered.
 */
package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.hfd.common.activity.WebActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.AgreementActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.ComplaintActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.FeedBackActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.InduceChargeActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.InduceChargeWxCfbActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.SharingInformationActivity;
import com.lorvitra.naozhongfengziii.ui.other.PermissionActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.click.ThrottledClickListener;
import net.HttpHelper;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Before
    public void setUp() throws Exception {
        serve();
        // lastClickTime is static and shared by every ThrottledClickListener, so a click from an
        // earlier test could otherwise swallow the first click of this one.
        ThrottledClickListener.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        System.clearProperty("app.server");
        // defaultFlag is static and outlives the test, so it is put back to 3 for the next one.
        LCAppcation.defaultFlag = 3;
    }

    /** The stand-in server on a free port of this machine, which the app reaches through "app.server". */
    static void serve() throws Exception {
        int port;
        // Port 0 lets the OS choose a free port; the socket is closed at once so that
        // StandInServer can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StandInServer.start(port);
        // The recorded request lists are static, so they are cleared here; feedbacks.get(0) then
        // always means the first body sent in the current test.
        StandInServer.feedbacks.clear();
        StandInServer.reports.clear();
        System.setProperty("app.server", "http://localhost:" + port);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds: HttpHelper answers come from an OkHttp thread. */
    static void await(BooleanSupplier cond) throws InterruptedException {
        // 750 rounds of a 20 ms sleep cap the wait at about 15 seconds; idling after each sleep
        // runs the callbacks that the network thread posted to the main looper.
        for (int i = 0; i < 750 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The condition is checked once more after the loop, so one that never held fails with
        // "timed out".
        assertTrue("timed out", cond.getAsBoolean());
    }

    static <T extends Activity> T start(Intent intent, Class<T> cls) {
        // Comparing the component first makes a wrong navigation fail as a class mismatch instead
        // of quietly building the expected screen from the wrong intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent click(Activity activity, int id) {
        // Reset before every click, because two clicks in quick succession would otherwise be
        // throttled and the second one dropped.
        ThrottledClickListener.lastClickTime = 0;
        activity.findViewById(id).performClick();
        idle();
        // Returns null when the click started no activity, for example a submit that only shows a
        // toast.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void fill(FeedBackActivity activity, String content, String contact) {
        ((EditText) activity.findViewById(R.id.contentEdit)).setText(content);
        ((EditText) activity.findViewById(R.id.contactEdit)).setText(contact);
    }

    @Test
    public void mineTabShowsNameVersionAndOpensFourScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        idle();
        // Drains the intents already started, such as the splash launch, so that click()
        // afterwards returns only the intent from the row just clicked.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        assertEquals(LCAppcation.appName, text(main, R.id.tv_name));
        assertEquals("V1.0.0", text(main, R.id.tv_version));
        // rows and screens are parallel arrays: the row at index i must open screens[i].
        int[] rows = {R.id.line_alarm, R.id.line_ysgl, R.id.line_yjfk, R.id.line_txtk};
        Class<?>[] screens = {PermissionActivity.class, AgreementActivity.class, FeedBackActivity.class, ComplaintActivity.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(screens[i].getName(), click(main, rows[i]).getComponent().getClassName());
        }
    }

    @Test
    public void agreementRowsLoadTheirPagesFromTheServerAndSharingInfoCloses() throws Exception {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        int[] rows = {R.id.userAgreementLayout, R.id.privacyPolicyLayout, R.id.sdkListLayout};
        String[] titles = {"用户协议", "隐私政策", "SDK共享清单"};
        for (int i = 0; i < 3; i++) {
            Intent intent = click(agreement, rows[i]);
            assertEquals(LCAppcation.oaid, intent.getStringExtra("oaid"));
            WebActivity web = start(intent, WebActivity.class);
            assertEquals(titles[i], web.titleView.middleView.getText().toString());
            String url = shadowOf(web.webView).getLastLoadedUrl();
            // The loaded URL must be the base URL followed by /agreement/, the intent's linkFlag
            // and a channel query. The page is then fetched for real, and its heading must match
            // the row's title.
            assertTrue(url, url.startsWith(HttpHelper.baseUrl() + "/agreement/" + intent.getStringExtra("linkFlag") + "?channel=tencent"));
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + titles[i] + "</h1>"));
            }
        }
        SharingInformationActivity sharing = start(click(agreement, R.id.sharingLayout), SharingInformationActivity.class);
        click(sharing, R.id.jumpButton);
        // jumpButton closes the sharing screen itself, not just starts another one.
        assertTrue(sharing.isFinishing());
    }

    @Test
    public void feedbackIsAcceptedByTheServerAndClosesTheForm() throws Exception {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", form.titleView.middleView.getText().toString());
        assertEquals(View.GONE, form.adComplainLayout.getVisibility());
        fill(form, "闹钟不响", "13800000000");
        form.findViewById(R.id.submitButton).performClick();
        // The progress dialog is shown at once on submit, before the server answers.
        assertTrue(form.progressDialog.isShowing());
        // The form finishes only after the server accepts the feedback, so this waits for the
        // network round trip.
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(form.progressDialog.isShowing());
        JSONObject sent = JSON.parseObject(StandInServer.feedbacks.get(0));
        assertEquals("闹钟不响", sent.getString("feedbackContent"));
        assertEquals("13800000000", sent.getString("tel"));
        assertEquals(LCAppcation.oaid, sent.getString("oaid"));
        assertEquals("tencent", sent.getString("channel"));
        assertEquals("YOUR_APP_ID", sent.getString("weishiAppId"));
        // Opened directly, the form hides adComplainLayout and sends no adComplain field at all.
        assertFalse(sent.containsKey("adComplain"));
    }

    @Test
    public void emptyFieldsAreRefusedAndServerRefusalsOrNetworkErrorsKeepTheForm() throws Exception {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        fill(form, "", "13800000000");
        click(form, R.id.submitButton);
        assertEquals("请先输入反馈内容~", ShadowToast.getTextOfLatestToast());
        fill(form, "闹钟不响", "");
        click(form, R.id.submitButton);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Both refused submits stopped at local checks; the dialog was never created, so no
        // request went out.
        assertEquals(null, form.progressDialog);
        // blank content passes the form's check; the server answers code 1
        fill(form, "  ", "13800000000");
        click(form, R.id.submitButton);
        await(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertFalse(form.progressDialog.isShowing());
        // With the server stopped the next submit fails on the network; only a non-empty toast is
        // asked for, since that error text comes from the client.
        StandInServer.stop();
        fill(form, "闹钟不响", "13800000000");
        click(form, R.id.submitButton);
        await(() -> !form.progressDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertFalse(form.isFinishing());
        // This also covers the blank submission the server answered with code 1, so refused
        // feedback is not recorded.
        assertTrue(StandInServer.feedbacks.isEmpty());
    }

    @Test
    public void adFeedbackNeedsAReasonFromTheWheelAndSetsTheComplaintState() throws Exception {
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        // The feedback row of the complaint screen opens the same FeedBackActivity, but in ad
        // mode, with its own title and the reason row shown.
        FeedBackActivity form = start(click(complaint, R.id.feedbackLayout), FeedBackActivity.class);
        assertEquals("广告问题反馈", form.titleView.middleView.getText().toString());
        assertEquals(View.VISIBLE, form.adComplainLayout.getVisibility());
        fill(form, "广告太多", "13800000000");

        form.adComplainText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("广告问题", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        // Cancelling leaves the text at "请选择", so the submit below stops at the missing-reason
        // check without any request.
        sheet.findViewById(R.id.tvCancel).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("请选择", form.adComplainText.getText().toString());
        click(form, R.id.submitButton);
        assertEquals("请选择广告问题", ShadowToast.getTextOfLatestToast());

        form.adComplainText.performClick();
        sheet = ShadowDialog.getLatestDialog();
        WheelView wheel = sheet.findViewById(R.id.WheelView);
        // setDefaultPosition(4) selects the fifth entry directly instead of simulating a scroll of
        // the wheel.
        wheel.setDefaultPosition(4);
        assertEquals("不感兴趣", wheel.getCurrentItem());
        sheet.findViewById(R.id.tvSure).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("不感兴趣", form.adComplainText.getText().toString());

        click(form, R.id.submitButton);
        await(form::isFinishing);
        assertEquals("不感兴趣", JSON.parseObject(StandInServer.feedbacks.get(0)).getString("adComplain"));
        // After accepted ad feedback, the application object records the complaint, and the
        // complaint switch reads off.
        assertTrue(LCAppcation.app.adCompliant);
        assertFalse(LCAppcation.app.isComplaintSwitchOn());
    }

    @Test
    public void refundGuidesOpenWithTheWeChatOrAlipayLayout() {
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        InduceChargeActivity charge = start(click(complaint, R.id.inducChargeLayout), InduceChargeActivity.class);
        int[] rows = {R.id.chargeLayout, R.id.chargeTypeLayout};
        String[] apps = {"打开微信", "打开支付宝"};
        for (int i = 0; i < 2; i++) {
            // Both rows open the same activity class; the two layouts are told apart only by the
            // text they show.
            Activity guide = start(click(charge, rows[i]), InduceChargeWxCfbActivity.class);
            assertTrue(textOf(guide.findViewById(android.R.id.content)).contains(apps[i]));
        }
    }

    /**
     * Collects text depth-first from the view and all its descendants; every TextView subclass,
     * such as Button or EditText, adds its text too.
     */
    static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
