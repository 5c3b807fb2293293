/*
 * Static helpers for an alarm app, grouped in one companion object. scheduleAlarm and cancelAlarm
 * find the same broadcast PendingIntent through the same action, package and request code (the
 * alarm's alarmId), so a cancel reaches what a schedule set. The theme-attribute readers share one
 * TypedValue, so each resolve overwrites the last, and every reader takes its result straight
 * after resolving. getStackTraceString walks the cause chain and, when it finds a
 * StackOverflowError, switches to a printer that caps frame counts and detects cycles. The rest
 * are small helpers for closing, list formatting, permissions, URIs and running a coroutine block
 * in place.
 */
package alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import com.lorvitra.naozhongfengziii.LCAppcation
import com.lorvitra.naozhongfengziii.bean.AlarmBean
import com.lorvitra.naozhongfengziii.fragment.home.AlarmService
import permission.Permission
import printer.ActionCallback
import store.AlarmStore
import java.io.Closeable
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Calendar
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.IncompleteStateBox
import kotlinx.coroutines.JobSupportKt
import kotlinx.coroutines.internal.ScopeCoroutine

open class AlarmUtil {
    companion object {
    @JvmField
    var typedValue: TypedValue? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Does nothing when both arguments are the same object, since Throwable.addSuppressed rejects
     * self-suppression with an IllegalArgumentException.
     */
    @JvmStatic
    fun addSuppressed(e: Throwable, exception: Throwable) {
        if (e !== exception) {
            // Below 19 the reflective path is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // 低版本系统通过反射添加被抑制的异常
                app.compat.ThrowableSuppression.addSuppressedMethod?.invoke(e, exception)
            } else {
                e.addSuppressed(exception)
            }
        }
    }

    /**
     * Runs three steps in order: it cancels the scheduled broadcast, stops the ringing service and
     * removes the notification, then also cancels the alarm held in AlarmStore and wipes its
     * preferences.
     */
    @JvmStatic
    fun cancelAlarm(context: Context, bean: AlarmBean) {
        // 1. 取消系统AlarmManager调度，避免闹钟后续触发
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Action and package must match scheduleAlarm, because PendingIntent matching ignores
        // extras; the bean extra only refreshes the stored copy under FLAG_UPDATE_CURRENT.
        val intent = Intent("ALARM_RECEIVE_ACTION").apply {
            `package` = context.packageName
            putExtra("alarm_bean", bean)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            bean.alarmId, // 用闹钟ID作为唯一标识，确保取消对应PendingIntent
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel() // 释放PendingIntent资源
            Log.d("AlarmUtil", "闹钟已取消，alarmId: ${bean.alarmId}")
        } else {
            Log.w("AlarmUtil", "未找到对应闹钟，alarmId: ${bean.alarmId}")
        }

        // 2. 停止正在响铃的前台服务
        val serviceIntent = Intent(context, AlarmService::class.java).apply {
            putExtra("alarm_bean", bean)
        }
        // stopService matches by component only, so the extra does not pick a particular alarm.
        context.stopService(serviceIntent) // 停止可能正在运行的服务

        // 3. 取消闹钟对应的通知
        val notificationId = bean.alarmId
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)

        val alarmManagers = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intents = Intent("com.lorvitra.alarm.ACTION_ALARM")
        // 闹钟信息
        val currentAlarm = AlarmStore.getCurrentAlarm(context)
        if (currentAlarm != null) {
            val pendingIntents = PendingIntent.getBroadcast(
                context,
                currentAlarm.alarmId, // 闹钟ID
                intents,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManagers.cancel(pendingIntents)
            pendingIntents.cancel()
            // 清除记忆的闹钟信息
            context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE).edit().clear()
                .apply()
        }

        LCAppcation.debugMode = true
    }


    /**
     * Returns 0f when the attribute does not resolve; the true argument makes references resolve
     * to their final value.
     */
    @JvmStatic
    fun getFloatFromAttr(theme: Resources.Theme, @AttrRes attrResId: Int): Float {
        if (typedValue == null) {
            typedValue = TypedValue()
        }
        if (theme.resolveAttribute(attrResId, typedValue, true)) {
            return typedValue!!.float
        }
        return 0f
    }

    /**
     * Checks in order: id 0 gives null, a color value gives a ColorDrawable, an attribute
     * reference recurses on the referenced attribute, and otherwise the resource id is loaded. It
     * returns null if nothing resolves or loading fails.
     */
    @JvmStatic
    fun getDrawableFromAttr(
        context: Context,
        @AttrRes attrResId: Int,
        theme: Resources.Theme
    ): Drawable? {
        if (attrResId == 0) {
            return null
        }
        if (typedValue == null) {
            typedValue = TypedValue()
        }
        if (!theme.resolveAttribute(attrResId, typedValue, true)) {
            return null
        }
        val value = typedValue!!
        // For example, a theme attribute set to a literal color such as #FF0000 falls in the
        // color-int type range and becomes a ColorDrawable of that color.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            val color = value.data
            return ColorDrawable(color)
        } else if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            // Recursion overwrites the shared typedValue, which is safe here because value.data is
            // read before the call.
            return getDrawableFromAttr(context, value.data, theme)
        }
        val resourceId = value.resourceId
        var drawable: Drawable? = null
        if (resourceId != 0) {
            try {
                drawable = AppCompatResources.getDrawable(context, resourceId)
            } catch (e: Exception) {
                context.resources.getResourceName(resourceId)
                e.message
            }
        }
        return drawable
    }

    /**
     * Converts the resolved complex dimension to pixels with the display metrics: 16dp at density
     * 2.0 gives 32. The platform call rounds, and any non-zero size comes out as at least 1 pixel.
     * Returns 0 when the attribute does not resolve.
     */
    @JvmStatic
    fun getDimensionFromAttr(context: Context, attr: Int): Int {
        if (typedValue == null) {
            typedValue = TypedValue()
        }
        if (context.theme.resolveAttribute(attr, typedValue, true)) {
            val data: Int = typedValue!!.data
            val metrics: DisplayMetrics = context.resources.displayMetrics
            return TypedValue.complexToDimensionPixelSize(data, metrics)
        }
        return 0
    }

    /**
     * Swallows only IOException; runtime exceptions from close still propagate.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Swallows every Throwable from close, including Errors.
     */
    @JvmStatic
    fun closeSilently(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Throwable) {
            // Ignored.
        }
    }

    /**
     * Examines tr and then up to 21 causes (depth 0 through 21, 22 throwables in all). If one is a
     * StackOverflowError it prints with printEnhancedStackTrace; otherwise, or when the chain ends
     * or the limit is reached, it prints the standard trace. The depth limit also ends the loop on
     * a circular cause chain. Any Exception during printing yields "".
     */
    @JvmStatic
    fun getStackTraceString(tr: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        return try {
            // 沿异常链查找栈溢出错误，最多查找 20 层
            var th: Throwable? = tr
            var depth = 0
            while (true) {
                when {
                    th == null -> tr.printStackTrace(pw)

                    // The enhanced printer starts from tr, not th, so the whole chain is printed
                    // with caps.
                    th is StackOverflowError -> printEnhancedStackTrace(tr, pw)

                    depth <= 20 -> {
                        th = th.cause
                        depth++
                        continue
                    }

                    else -> tr.printStackTrace(pw)
                }
                break
            }
            sw.toString()
        } catch (e: Exception) {
            ""
        } finally {
            pw.close()
        }
    }

    /**
     * Mirrors the standard trace layout but caps the top-level frames. Since the check is printed
     * > 256, 257 frames are written: a 1000-frame trace prints 257 and then "... skip 743 lines".
     * dejaVu is identity-based, so cycles are caught even when equals is overridden.
     */
    @JvmStatic
    fun printEnhancedStackTrace(e: Throwable?, pw: PrintWriter?) {
        if (e != null) {
            val dp = ActionCallback(pw, 10)
            val dejaVu = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
            dejaVu.add(e)

            // A null pw with a non-null e throws NullPointerException here.
            synchronized(pw!!) {
                // Print our stack trace
                dp.writeLine(e)
                val trace = e.stackTrace
                var printed = 0
                for (traceElement in trace) {
                    if (printed > 256) {
                        dp.writeLine("\t... skip " + (trace.size - printed) + " lines")
                        break
                    }
                    dp.writeLine("\tat $traceElement")
                    printed++
                }

                // Print suppressed exceptions, if any
                val suppressed = e.suppressed
                for (se in suppressed) {
                    printEnclosedTrace(se, dp, trace, "Suppressed: ", "\t", dejaVu)
                }

                // Print cause, if any
                val ourCause = e.cause
                if (ourCause != null) {
                    printEnclosedTrace(ourCause, dp, trace, "Caused by: ", "", dejaVu)
                }
            }
        }
    }

    /**
     * Walks both traces from the last frame backwards to count shared frames, then prints only the
     * frames above the shared part. Example: 10 frames against an enclosing 12 whose last 7 match
     * gives m = 2, so three frames are printed, then "... 7 more". Only the first 256 frames of
     * each trace are compared.
     */
    @JvmStatic
    fun printEnclosedTrace(
        e: Throwable,
        dp: ActionCallback,
        enclosingTrace: Array<StackTraceElement>,
        caption: String,
        prefix: String,
        dejaVu: MutableSet<Throwable?>
    ) {
        // A throwable already printed gets a marker instead of recursion, which ends cycles among
        // causes and suppressed exceptions.
        if (dejaVu.contains(e)) {
            dp.writeLine("\t[CIRCULAR REFERENCE:$e]")
        } else {
            dejaVu.add(e)
            // Compute number of frames in common between this and enclosing trace
            val trace = e.stackTrace
            val frames = Math.min(trace.size, 256)
            val enclosingFrames = Math.min(enclosingTrace.size, 256)
            var framesInCommon = 0
            var m = frames - 1
            var n = enclosingFrames - 1
            while (m >= 0 && n >= 0 && trace[m] == enclosingTrace[n]) {
                m--
                n--
                framesInCommon++
            }

            // Print our stack trace
            dp.writeLine(prefix + caption + e)
            var i = 0
            while (i <= m) {
                dp.writeLine(prefix + "\tat " + trace[i])
                i++
            }

            if (frames < trace.size) {
                dp.writeLine("\t... skip " + (trace.size - frames) + " lines")
            }
            if (framesInCommon != 0) {
                dp.writeLine("$prefix\t... $framesInCommon more")
            }

            // Print suppressed exceptions, if any
            val suppressed = e.suppressed
            for (se in suppressed) {
                // Suppressed entries are indented one more tab, while causes below keep the
                // current prefix.
                printEnclosedTrace(se, dp, trace, "Suppressed: ", "$prefix\t", dejaVu)
            }

            // Print cause, if any
            val ourCause = e.cause
            if (ourCause != null) {
                printEnclosedTrace(ourCause, dp, trace, "Caused by: ", prefix, dejaVu)
            }
        }
    }

    /**
     * Each element is followed by " ,\n ". Nested lists are formatted recursively and inserted
     * with no separator after them, and an empty nested list inserts "list is empty".
     */
    @JvmStatic
    fun formatList(list: List<*>?): String {
        if (list == null) {
            return "list is null"
        }
        if (list.isEmpty()) {
            return "list is empty"
        }
        val sb: StringBuilder = StringBuilder("\n{\n ")
        for (bean in list) {
            if (bean is List<*>) {
                sb.append(formatList(bean))
            } else {
                sb.append(bean)
                sb.append(" ,\n ")
            }
        }
        sb.append("}")
        return sb.toString()
    }

    /**
     * Starts from today at hour:minute:00.000. Type 0 fires once: a time not after now moves to
     * tomorrow, so at 08:30 a 07:00 alarm goes to 07:00 tomorrow. Other types look for the next
     * future day whose Calendar.DAY_OF_WEEK value (1 = Sunday to 7 = Saturday) is in repeatDays.
     */
    @JvmStatic
    fun scheduleAlarm(context: Context, bean: AlarmBean) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, bean.hour)
            set(Calendar.MINUTE, bean.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val now = System.currentTimeMillis()
        if (bean.type == 0) {
            if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            // 查找下一个重复的日期，超过 8 次仍未找到时顺延一天
            var i = 0
            // Tries today and the next 7 days. With repeatDays {2}, on Monday at 09:00 with a
            // 07:00 alarm, today is past and Tuesday to Sunday do not match, so it breaks at i = 7
            // on next Monday. With no match, such as null or empty repeatDays, 8 advances plus one
            // more land 9 days ahead.
            while (true) {
                if (i >= 8) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    break
                }
                val day = calendar.get(Calendar.DAY_OF_WEEK)
                if (bean.repeatDays?.contains(day) == true && calendar.timeInMillis > now) break
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                i++
            }
        }

        // Must match cancelAlarm's action, package and request code. Scheduling the same alarmId
        // again replaces the earlier alarm, and FLAG_UPDATE_CURRENT swaps in the new bean extra.
        val intent = Intent("ALARM_RECEIVE_ACTION").apply {
            `package` = context.packageName
            putExtra("alarm_bean", bean)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, bean.alarmId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // From API 31 exact alarms need the user's grant; without it nothing is scheduled and only
        // an error is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if (alarmManager.canScheduleExactAlarms()){
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }else{
                Log.e("AlarmUtil","未获取精确闹钟权限，无法设置测试闹钟")
            }

        }else{
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }

    }

    /**
     * An empty list counts as not satisfied. Otherwise it stops at the first permission not
     * granted.
     */
    @JvmStatic
    fun allSatisfied(context: Context, permissions: List<Permission>): Boolean {
        if (permissions.isEmpty()) {
            return false
        }
        for (permission in permissions) {
            if (!permission.isGranted(context)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isContentUri(uri: Uri?): Boolean {
        // True only for a non-null URI whose scheme is "content".
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme
    }

    // 在当前线程直接执行代码块，挂起时返回 COROUTINE_SUSPENDED
    @JvmStatic
    fun startUndispatchedOrReturn(scope: ScopeCoroutine, receiver: ScopeCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
        val result = try {
            block.invoke(receiver, scope)
        } catch (e: Throwable) {
            // A throwing block is wrapped in CompletedExceptionally and passed on to
            // scope.makeCompletingOnce like a normal result.
            CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = scope.makeCompletingOnce(result)
        if (state === JobSupportKt.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // A CompletedExceptionally state rethrows its cause, and an IncompleteStateBox is
        // unwrapped to its state when that is non-null.
        if (state is CompletedExceptionally) throw state.cause
        return (state as? IncompleteStateBox)?.state ?: state
    }
}
}
