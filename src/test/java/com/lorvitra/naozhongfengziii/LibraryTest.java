package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitra.naozhongfengziii.bean.DeviceInfoMode;
import com.lorvitra.naozhongfengziii.view.SquareFrameLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.time.DayOfWeek;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import adapter.AlarmListAdapter;
import adapter2.BaseAlarmAdapter;
import adapter2.HeaderSpanSizeLookup;
import alarm.AlarmUtil;
import app.click.ThrottledClickListener;
import app.dispatch.ActionRunnable;
import app.drawable.StatefulStrokeDrawable;
import app.media.DayOfWeekOrdinals;
import app.random.ThreadLocalRandomProvider;
import app.range.CharRange;
import app.range.IntRange;
import behavior.FlingRunnable;
import kotlinx.coroutines.IncompleteStateBox;
import com.gyf.immersionbar.ImmersionBar;
import data.FailureResult;
import data.ObjectPair;
import data.SynchronizedLazy;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import log.DuplicateLogWriter;
import model.DuplicateLogBean;
import permission.Permission;
import permission.impl.AlarmPermission;
import settings.AdSettings;
import skin.SkinAttrHolder;
import skin.SkinAttrRegistry;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static List<Integer> list(Iterable<?> range) {
        List<Integer> out = new ArrayList<>();
        for (Object o : range) out.add((Integer) o);
        return out;
    }

    @Test
    public void intRangesIterateToTheirLastElement() {
        assertEquals(Arrays.asList(1, 5, 9), list(new IntRange(1, 10, 4)));
        assertEquals(Arrays.asList(10, 6, 2), list(new IntRange(10, 1, -4)));
        assertEquals(Arrays.asList(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), list(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 1)));
        IntRange range = new IntRange(2, 5, 1);
        assertEquals("2..5", range.toString());
        assertEquals(67, range.hashCode());
        assertEquals(range, new IntRange(2, 5, 3));
        assertFalse(range.equals(new IntRange(2, 6, 1)));

        IntRange empty = new IntRange(5, 3, 1);
        assertTrue(empty.isEmpty());
        assertEquals(IntRange.EMPTY, empty);
        assertEquals(-1, empty.hashCode());
        Iterator<?> it = empty.iterator();
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        for (int step : new int[]{0, Integer.MIN_VALUE}) {
            try {
                new IntRange(1, 2, step);
                fail("step " + step);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void progressionLastElementIsExactOverTheIntRange() {
        int[][] cases = {{1, 10, 4}, {10, 1, -4}, {5, 1, 1}, {Integer.MIN_VALUE, Integer.MAX_VALUE, 7},
                {Integer.MAX_VALUE, Integer.MIN_VALUE, -3}, {-7, 20, 5}, {20, -7, -5}};
        for (int[] c : cases) {
            long start = c[0], end = c[1], step = c[2];
            long expected = (step > 0 ? start >= end : start <= end) ? end : start + (end - start) / step * step;
            assertEquals(Arrays.toString(c), expected, AdSettings.getProgressionLastElement(c[0], c[1], c[2]));
        }
    }

    @Test
    public void charRangeIsEmptyAndEqualToEveryEmptyOne() {
        CharRange range = new CharRange();
        assertFalse(range.iterator().hasNext());
        assertEquals(range, new CharRange());
        assertEquals(-1, range.hashCode());
        assertEquals('\u0001', range.getStart());
    }

    @Test
    public void pairsFailuresAndLazyValues() {
        assertEquals(new ObjectPair<>("a", null), new ObjectPair<>("a", null));
        assertEquals(0, new ObjectPair<>(null, null).hashCode());
        assertEquals("(a, 1)", new ObjectPair<>("a", 1).toString());
        RuntimeException boom = new RuntimeException("boom");
        assertEquals(new FailureResult(boom), new FailureResult(boom));
        assertFalse(new FailureResult(boom).equals(new FailureResult(new RuntimeException("boom"))));
        assertEquals("Failure(java.lang.RuntimeException: boom)", new FailureResult(boom).toString());

        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() -> {
            if (runs.incrementAndGet() == 1) throw new IllegalStateException("first try fails");
            return "v" + runs.get();
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(lazy.isInitialized());
        assertEquals("v2", lazy.getValue());
        assertEquals("v2", lazy.getValue());
        assertEquals(2, runs.get());
    }

    @Test
    public void stackTracesCapFramesAndMarkCycles() {
        RuntimeException plain = new RuntimeException("plain");
        String text = AlarmUtil.getStackTraceString(plain);
        assertTrue(text.startsWith("java.lang.RuntimeException: plain"));
        assertTrue(text.contains("\tat "));

        RuntimeException outer = new RuntimeException("outer");
        StackTraceElement[] frames = new StackTraceElement[1000];
        for (int i = 0; i < frames.length; i++) frames[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        outer.setStackTrace(frames);
        StackOverflowError overflow = new StackOverflowError("deep");
        overflow.setStackTrace(new StackTraceElement[]{new StackTraceElement("D", "d", "D.java", 1), frames[999]});
        outer.initCause(overflow);
        outer.addSuppressed(new IllegalStateException("hidden"));
        String lines = AlarmUtil.getStackTraceString(outer);
        assertEquals(257 + 1, lines.substring(0, lines.indexOf("Caused by")).split("\tat C\\.").length);
        assertTrue(lines.contains("\t... skip 743 lines"));
        assertTrue(lines.contains("\tSuppressed: java.lang.IllegalStateException: hidden"));
        assertTrue(lines.contains("Caused by: java.lang.StackOverflowError: deep\n\tat D.d(D.java:1)\n"));

        StackOverflowError first = new StackOverflowError("a");
        RuntimeException second = new RuntimeException("b", first);
        first.initCause(second);
        assertTrue(AlarmUtil.getStackTraceString(first).contains("\t[CIRCULAR REFERENCE:java.lang.StackOverflowError: a]"));
    }

    @Test
    public void listsClosersAndSuppression() throws Exception {
        assertEquals("list is null", AlarmUtil.formatList(null));
        assertEquals("list is empty", AlarmUtil.formatList(Collections.emptyList()));
        assertEquals("\n{\n 1 ,\n \n{\n 2 ,\n }}", AlarmUtil.formatList(Arrays.asList(1, Arrays.asList(2))));

        Closeable ioFails = () -> {
            throw new IOException("io");
        };
        Closeable stateFails = () -> {
            throw new IllegalStateException("state");
        };
        AlarmUtil.closeQuietly(ioFails);
        AlarmUtil.closeQuietly(null);
        AlarmUtil.closeSilently(stateFails);
        try {
            AlarmUtil.closeQuietly(stateFails);
            fail();
        } catch (IllegalStateException expected) {
        }

        Exception e = new Exception("e");
        AlarmUtil.addSuppressed(e, e);
        AlarmUtil.addSuppressed(e, new Exception("other"));
        assertEquals(1, e.getSuppressed().length);

        assertTrue(AlarmUtil.isContentUri(Uri.parse("content://media/1")));
        assertFalse(AlarmUtil.isContentUri(Uri.parse("file:///sdcard/a")));
        assertFalse(AlarmUtil.isContentUri(null));
    }

    @Test
    public void themeAttributesResolveOrFallBack() {
        context.setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        assertTrue(AlarmUtil.getFloatFromAttr(context.getTheme(), android.R.attr.backgroundDimAmount) > 0f);
        assertEquals(0f, AlarmUtil.getFloatFromAttr(context.getTheme(), R.attr.leftTextSize), 0f);
        assertTrue(AlarmUtil.getDrawableFromAttr(context, android.R.attr.colorBackground, context.getTheme()) instanceof ColorDrawable);
        assertNull(AlarmUtil.getDrawableFromAttr(context, 0, context.getTheme()));
        assertTrue(AlarmUtil.getDimensionFromAttr(context, android.R.attr.listPreferredItemHeight) > 0);
        assertEquals(0, AlarmUtil.getDimensionFromAttr(context, R.attr.leftTextSize));
    }

    @Test
    public void permissionsAreSatisfiedOnlyWhenAllAreGranted() {
        List<Permission> alarm = Collections.singletonList(new AlarmPermission());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        assertTrue(AlarmUtil.allSatisfied(context, alarm));
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertFalse(AlarmUtil.allSatisfied(context, alarm));
        assertFalse(AlarmUtil.allSatisfied(context, Collections.emptyList()));
    }

    @Test
    public void undispatchedBlocksReturnUnwrapOrRethrow() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ScopeCoroutine scope = new ScopeCoroutine();
        assertEquals("done", AlarmUtil.startUndispatchedOrReturn(scope, scope, (r, s) -> "done"));
        assertSame(suspended, AlarmUtil.startUndispatchedOrReturn(scope, scope, (r, s) -> suspended));
        IllegalStateException boom = new IllegalStateException("boom");
        try {
            AlarmUtil.startUndispatchedOrReturn(scope, scope, (r, s) -> {
                throw boom;
            });
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(boom, thrown);
        }
        ScopeCoroutine running = new ScopeCoroutine() {
            @Override
            public Object makeCompletingOnce(Object proposed) {
                return kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;
            }
        };
        assertSame(suspended, AlarmUtil.startUndispatchedOrReturn(running, running, (r, s) -> "x"));
        ScopeCoroutine boxing = new ScopeCoroutine() {
            @Override
            public Object makeCompletingOnce(Object proposed) {
                return new IncompleteStateBox(proposed);
            }
        };
        assertEquals("boxed", AlarmUtil.startUndispatchedOrReturn(boxing, boxing, (r, s) -> "boxed"));
    }

    @Test
    public void duplicateLogKeepsOnePathAndTheNewest500() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("duplicatelog.sql")) {
            db.execSQL(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        DuplicateLogWriter writer = new DuplicateLogWriter();
        for (int i = 0; i < 505; i++) {
            DuplicateLogBean bean = new DuplicateLogBean();
            bean.path = "/sdcard/p" + i;
            bean.insertTime = 1000 + i;
            writer.insert(db, bean);
            if (i == 0) writer.insert(db, bean);
        }
        try (Cursor all = db.rawQuery("select count(*), min(insert_time) from duplicatelog", null)) {
            all.moveToFirst();
            assertEquals(500, all.getInt(0));
            assertEquals(1005, all.getLong(1));
        }
        assertTrue(writer.exists(db, "/sdcard/p504"));
        assertFalse(writer.exists(db, "/sdcard/p0"));
    }

    @Test
    public void skinRegistryIsSharedAndReadsTags() {
        SkinAttrRegistry registry = SkinAttrRegistry.getInstance(context);
        assertSame(registry, SkinAttrRegistry.getInstance(new android.content.ContextWrapper(context)));
        assertTrue(registry.attrHandlers.get("textColor") instanceof attr.ColorAttrHandler);
        assertSame(registry.attrHandlers.get("textColor"), registry.attrHandlers.get("secondTextColor"));
        assertTrue(registry.attrHandlers.get("tclTintColor") instanceof attr.TintAttrHandler);
        assertSame(registry.attrHandlers.get("tclTintColor"), registry.attrHandlers.get("tcbTintColor"));
        assertSame(registry.attrHandlers.get("topSeparator"), registry.attrHandlers.get("LeftSeparator"));
        View view = new View(context);
        assertNull(SkinAttrRegistry.getTag(view));
        view.setTag(R.id.skin_attr_tag, "not a holder");
        assertNull(SkinAttrRegistry.getTag(view));
        SkinAttrHolder holder = new SkinAttrHolder() {
            @Override
            public boolean equals(Object object) {
                return object == this;
            }
        };
        view.setTag(R.id.skin_attr_tag, holder);
        assertSame(holder, SkinAttrRegistry.getTag(view));
    }

    @Test
    public void randomsArePerThread() throws Exception {
        ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
        Random mine = provider.getRandom();
        assertSame(mine, provider.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = provider.getRandom());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }

    @Test
    public void strokeFollowsStateAndPillRounds() {
        StatefulStrokeDrawable drawable = new StatefulStrokeDrawable();
        drawable.strokeWidth = 10;
        drawable.strokeColors = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{Color.RED, Color.BLUE});
        drawable.fullyRounded = true;
        drawable.setBounds(0, 0, 200, 80);
        assertEquals(40f, drawable.getCornerRadius(), 0f);
        assertTrue(drawable.isStateful());
        assertTrue(drawable.setState(new int[]{android.R.attr.state_pressed}));
        assertEquals(Color.RED, edgeColor(drawable));
        drawable.setState(new int[0]);
        assertEquals(Color.BLUE, edgeColor(drawable));
    }

    private static int edgeColor(StatefulStrokeDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(100, 2);
    }

    @Test
    public void squareLayoutAndFullRowSpans() {
        SquareFrameLayout square = new SquareFrameLayout(context, null);
        square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(300, square.getMeasuredHeight());

        AlarmListAdapter adapter = new AlarmListAdapter(0);
        RecyclerView recycler = new RecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        recycler.setLayoutManager(grid);
        recycler.setAdapter(adapter);
        HeaderSpanSizeLookup lookup = new HeaderSpanSizeLookup(adapter, grid, new GridLayoutManager.DefaultSpanSizeLookup());
        adapter.setList(Collections.singletonList(new com.lorvitra.naozhongfengziii.bean.AlarmBean()));
        assertEquals(1, lookup.getSpanSize(0));
        adapter.setList(new ArrayList<>());
        adapter.showEmptyView(-1, 1, "暂无数据");
        assertEquals(BaseAlarmAdapter.EMPTY, adapter.getItemViewType(0));
        assertEquals(3, lookup.getSpanSize(0));
    }

    @Test
    public void flingSlidesTheTopAreaThenLetsGo() {
        QMUIContinuousNestedTopAreaBehavior behavior = new QMUIContinuousNestedTopAreaBehavior();
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View child = new FrameLayout(context);
        parent.addView(child, new CoordinatorLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 300);
        FlingRunnable fling = new FlingRunnable(behavior, context);
        fling.parent = parent;
        fling.child = child;
        fling.scroller.startScroll(0, 0, 0, 60, 100);
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        fling.run();
        assertEquals(-60, child.getTop());
        fling.run();
        assertNull(fling.parent);
        assertNull(fling.child);
    }

    @Test
    public void postedBarPadsTheContentBelowTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionRunnable apply = new ActionRunnable(activity);
        ((ImmersionBar) apply.target).fitsSystemWindows();
        apply.run();
        int statusBar = new com.gyf.immersionbar.BarConfig(activity).statusBarHeight;
        assertTrue(statusBar > 0);
        assertEquals(statusBar, activity.findViewById(android.R.id.content).getPaddingTop());
    }

    @Test
    public void throttledClicksPassOncePerSecond() {
        int[] clicks = new int[1];
        ThrottledClickListener listener = new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                clicks[0]++;
            }
        };
        ThrottledClickListener.lastClickTime = 0;
        listener.onClick(null);
        listener.onClick(null);
        assertEquals(1, clicks[0]);
        ThrottledClickListener.lastClickTime -= 1000;
        listener.onClick(null);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void weekdaysCountFromSunday() {
        assertEquals(1, DayOfWeekOrdinals.SUNDAY_FIRST[DayOfWeek.SUNDAY.ordinal()]);
        assertEquals(2, DayOfWeekOrdinals.SUNDAY_FIRST[DayOfWeek.MONDAY.ordinal()]);
        assertEquals(7, DayOfWeekOrdinals.SUNDAY_FIRST[DayOfWeek.SATURDAY.ordinal()]);
    }

    @Test
    public void deviceModesReadSettingsSimAndVpn() {
        DeviceInfoMode mode = new DeviceInfoMode(context);
        assertFalse(mode.isDeveloperMode());
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertTrue(mode.isDeveloperMode());
        assertTrue(mode.isDeveloperUsbMode());

        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        assertFalse(mode.isHaveSIM());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertTrue(mode.isHaveSIM());

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        assertFalse(mode.isVpnMode());
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        assertTrue(mode.isVpnMode());
    }
}
