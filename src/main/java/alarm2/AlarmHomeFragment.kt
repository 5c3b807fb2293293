/*
 * Shows the saved alarm list and, above it, a card for the soonest upcoming enabled alarm with its
 * 12-hour time, unlock task, difficulty and a live countdown. onLoad reads alarms from
 * AlarmStorage and hands them to the adapter that getAdapter built. It then picks the nearest
 * enabled alarm through getEnableAlarmBean and calculateNextAlarmTime. Toggling an item's switch
 * schedules or cancels the system alarm, then writes the whole list back as JSON. The countdown
 * runnable is shared through MainHandlerHolder.countdownTask, so onLoad and onDetach remove any
 * posted one before replacing or clearing it. The ring button previews the default alarm tone
 * through one lazily created AlarmPlayer.
 */
package alarm2

import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.dispatch.ActionRunnable
import app.media.AlarmPlayer
import app.media.MainHandlerHolder
import listener.OnItemClickListener
import listener.OnItemSwitchListener
import playback.RingtoneTimeoutTask
import adapter2.BaseAlarmAdapter
import alarm.AlarmUtil
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.lorvitra.naozhongfengziii.LCAppcation
import com.lorvitra.naozhongfengziii.MainActivity
import com.lorvitra.naozhongfengziii.R
import com.lorvitra.naozhongfengziii.base.fragment.BaseLoadMoreFragment
import com.lorvitra.naozhongfengziii.bean.AlarmBean
import com.lorvitra.naozhongfengziii.databinding.FragmentHomeBinding
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmAddActivity
import concurrent.AlarmCheckRunnable
import store.SettingsStore
import adapter.AlarmListAdapter
import ui.EmptyStateAdapter
import java.util.Calendar

class AlarmHomeFragment : BaseLoadMoreFragment<FragmentHomeBinding?>(), View.OnClickListener,
    OnItemClickListener, OnItemSwitchListener {

    /**
     * Created on the first tap of the ring button and reused afterwards, so a later tap can stop
     * the tone an earlier tap started.
     */
    @JvmField
    var ringtonePlayer: AlarmPlayer? = null
    /**
     * Set in getAdapter; onLoad reads its data with !!, so getAdapter must have run before the
     * first onLoad.
     */
    @JvmField
    var alarmAdapter: AlarmListAdapter? = null

    /**
     * A null adapter or null item makes the cast to AlarmBean throw; position must be in range of
     * the adapter data.
     */
    override fun onItemClick(adapter: BaseAlarmAdapter?, view: View?, position: Int) {
        val bean = adapter?.data?.get(position) as AlarmBean

        mContext.startActivity(
            Intent(
                mContext,
                AlarmAddActivity::class.java,
            ).apply {
                // The edit screen receives the whole bean under the "bean" extra key.
                putExtra("bean", bean)
            })
    }


    /**
     * Schedules or cancels according to the state before the flip: an enabled alarm is cancelled,
     * a disabled one scheduled, and only then is enabled inverted.
     */
    override fun onItemSwitchChanged(adapter: BaseAlarmAdapter?, view: View?, position: Int) {
        val bean = adapter?.data?.get(position) as AlarmBean
        if (bean.enabled) {
            AlarmUtil.cancelAlarm(mContext, bean)
        } else {
            AlarmUtil.scheduleAlarm(mContext, bean)
        }
        bean.enabled = !bean.enabled
        adapter?.notifyItemChanged(position)
        // 更新缓存
        val alarmList = AlarmStorage.loadAlarms()
        // Flips the entry at the same position in a freshly loaded list, which assumes stored
        // order matches adapter order; !! throws if that entry or its flag is null.
        alarmList[position]?.enabled = !alarmList[position]?.enabled!!
        val json = JSON.toJSONString(alarmList)
        // The whole list is rewritten under "param_alarm_list", not just the changed alarm.
        SettingsStore.getInstance().putString("param_alarm_list", json)
    }

    /**
     * Keeps the new adapter in alarmAdapter and registers this fragment as both its click and
     * switch listener.
     */
    override fun getAdapter(): EmptyStateAdapter {
        val adapter = AlarmListAdapter(0)
        this.alarmAdapter = adapter
        adapter.setItemClickListener(this)
        adapter.setItemSwitchListener(this)
        return adapter
    }

    override fun initViewData() {
        ImmersionBar.with(this)
            .statusBarView(mBinding?.view)
            .transparentNavigationBar()
            .statusBarDarkFont()
            .init()

        mBinding?.ivRingPlayer?.setOnClickListener(this)
        mBinding?.tvAlarmAdd?.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        when (view?.getId()) {
            R.id.iv_ring_player -> {
                if (ringtonePlayer == null) {
                    ringtonePlayer = AlarmPlayer().apply { callback = this@AlarmHomeFragment }
                }
                val player = ringtonePlayer!!
                // Stops only when both the flag and a ringtone say a tone is live; every other
                // case goes to the else branch, which stops first and starts fresh.
                if (player.isPlaying && player.ringtone != null) {
                    player.stop()
                    this.resetPlayIcon()
                } else {
                    // The icon shows the playing state before playback starts; showPlayError and
                    // resetPlayIcon switch it back to ic_home_ring_pause.
                    this.mBinding?.ivRingPlayer?.setImageResource(R.mipmap.ic_home_ring_player)
                    player.stop()
                    try {
                        // Falls back to the default phone ringtone when no default alarm sound is
                        // set.
                        val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

                        var ringtone = RingtoneManager.getRingtone(mContext, ringtoneUri)
                        player.ringtone = ringtone

                        // When no ringtone could be made, the method returns before isPlaying is
                        // set, so the next tap takes the start path again.
                        if (ringtone == null) {
                            player.callback?.showPlayError()
                            player.stop()
                            return
                        }
                        // Alarm usage routes the preview through the alarm audio stream rather
                        // than media.
                        ringtone.audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()

                        // isPlaying is set before play(), so a tap while the tone sounds reaches
                        // the stop branch.
                        player.isPlaying = true
                        ringtone.play()
                        player.handler.post(ActionRunnable(player, 11))
                        // 超时后停止播放
                        player.handler.postDelayed(
                            RingtoneTimeoutTask(
                                player,
                                15
                            ), player.timeoutMillis
                        )

                    } catch (e: Exception) {
                        // Any failure while resolving or starting the tone shows the error toast
                        // and stops the player.
                        Log.e("AlarmRingtonePlayer", "播放失败", e)
                        player.callback?.showPlayError()
                        player.stop()
                    }
                }
            }

            // Assumes the host is MainActivity; any other host makes the cast throw.
            R.id.tv_alarm_add -> (this.activity as MainActivity).selectTab(1)
        }
    }

    /**
     * Uses the application instance for the toast, centres it, and resets the ring icon to its
     * idle image.
     */
    fun showPlayError() {
        val toast: Toast = Toast.makeText(
            LCAppcation
                .instance, "播放出错", Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        this.mBinding?.ivRingPlayer?.setImageResource(R.mipmap.ic_home_ring_pause)
    }

    fun resetPlayIcon() {
        this.mBinding?.ivRingPlayer?.setImageResource(R.mipmap.ic_home_ring_pause)
    }

    override fun onLoad(page: Int) {
        val list = AlarmStorage.loadAlarms()
        setListLoad(page, list)

        // The nearest alarm is chosen from the adapter's data after setListLoad, not from the raw
        // list.
        val nextAlarm: AlarmBean? = getEnableAlarmBean(alarmAdapter!!.data as MutableList<AlarmBean?>?)
        if (nextAlarm != null) {
            val alarm: AlarmBean = nextAlarm
            mBinding?.llContent?.setVisibility(View.VISIBLE)

            val mins = alarm.minute.toString()
            // Pads single-digit minutes, so minute 7 becomes "07".
            val fixMins = if (alarm.minute >= 10) mins else "0$mins"
            val hour = alarm.hour
            // 12-hour form: 13:05 shows "1:05 PM", noon "12:05 PM" and midnight "12:05 AM".
            if (hour >= 12) {
                mBinding?.tvTime?.setText("${if (hour > 12) hour - 12 else hour}:$fixMins")
                mBinding?.tvTimeType?.setText("PM")
            } else {
                mBinding?.tvTime?.setText("${if (hour == 0) 12 else hour}:$fixMins")
                mBinding?.tvTimeType?.setText("AM")
            }
            // Passed to AlarmCheckRunnable, which calls it with the remaining time text for the
            // card.
            val setCountdown: (String) -> Unit = { time ->
                mBinding?.tvContent?.setText(
                    "距离下次响铃还有$time"
                )
            }
            // 每次只保留一个倒计时任务
            val runningTask = MainHandlerHolder.countdownTask
            if (runningTask != null) {
                MainHandlerHolder.mainHandler.removeCallbacks(runningTask)
                MainHandlerHolder.countdownTask = null
            }
            val countdownTask = AlarmCheckRunnable(4, alarm, setCountdown)
            MainHandlerHolder.countdownTask = countdownTask
            MainHandlerHolder.mainHandler.post(countdownTask)
            // Any taskType other than the two known ones gets the "no unlock task" label and the
            // ic_alarm_task6 image.
            val taskName = when (alarm.taskType) {
                "question_math" -> "数学计算"
                "question_shake" -> "大力摇晃"
                else -> "无解锁任务"
            }
            val taskImg = when (alarm.taskType) {
                "question_math" -> R.mipmap.ic_alarm_task1
                "question_shake" -> R.mipmap.ic_alarm_task2
                else -> R.mipmap.ic_alarm_task6
            }
            // Levels outside 1 to 3 fall back to the easy label.
            val taskDif = when (alarm.taskLevel) {
                1 -> "简单难度"
                2 -> "中等难度"
                3 -> "困难难度"
                else -> "简单难度"
            }

            mBinding?.ivTaskImg?.setImageResource(taskImg)
            mBinding?.tvTask?.setText("硬核任务：" + taskName + "(" + taskDif + ")")
        } else {
            // No enabled upcoming alarm: the card is hidden and any running countdown is
            // cancelled; !! throws if the binding is gone.
            mBinding?.llContent!!.setVisibility(View.GONE)
            val runningTask = MainHandlerHolder.countdownTask
            if (runningTask != null) {
                MainHandlerHolder.mainHandler.removeCallbacks(runningTask)
                MainHandlerHolder.countdownTask = null
            }
        }
    }

    /**
     * Returns the enabled alarm with the smallest next timestamp, skipping alarms whose time comes
     * back as -1. On ties the earlier item wins, because only a strictly smaller time replaces it.
     * A null element throws at alarm!!. With alarms due at 08:00 tomorrow and 07:00 today, the
     * 07:00 one is returned.
     */
    private fun getEnableAlarmBean(alarms: MutableList<AlarmBean?>?): AlarmBean? {
        var nextAlarm: AlarmBean? = null
        var minNextTime = -1L

        alarms?.forEach { alarm ->
            if (alarm!!.enabled) {
                val nextTimestamp = calculateNextAlarmTime(alarm)
                if (nextTimestamp != -1L && (minNextTime == -1L || nextTimestamp < minNextTime)) {
                    minNextTime = nextTimestamp
                    nextAlarm = alarm
                }
            }
        }
        return nextAlarm
    }

    /**
     * Returns the next firing time in epoch milliseconds, or -1 when there is none.
     */
    private fun calculateNextAlarmTime(alarm: AlarmBean): Long {
        return when (alarm.type) {
            0 -> { // 仅一次
                val now = Calendar.getInstance()
                val currentTimestamp = now.getTimeInMillis()

                val targetTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, alarm.hour)
                    set(Calendar.MINUTE, alarm.minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                // A one-time alarm is never rolled over to tomorrow: at 09:00, an alarm set for
                // 08:30 yields -1, and the card skips it.
                if (targetTime.getTimeInMillis() < currentTimestamp) {
                    return -1 // 表示已过期
                }
                targetTime.getTimeInMillis()
            }

            1 -> { // 多日循环
                val now = Calendar.getInstance()
                // 周日为 1，周六为 7，与添加页和 Calendar.DAY_OF_WEEK 一致
                val weekdayToday = now.get(Calendar.DAY_OF_WEEK)
                val currentTimestamp = now.getTimeInMillis()
                var nearestNext = -1L

                // An empty repeatDays set leaves nearestNext at -1, so the alarm is treated as
                // having no next time.
                for (repeatDay in alarm.repeatDays) {
                    val testCal = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, alarm.hour)
                        set(Calendar.MINUTE, alarm.minute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    // Repeat days are numbered Sunday 1 to Saturday 7. If today is Wednesday (4) and
                    // the repeat day is Monday (2), that gives -2, then 5 days ahead.
                    var daysToAdd = repeatDay - weekdayToday
                    when {
                        // Same weekday: a time already past today moves a full week ahead. On
                        // Wednesday at 10:00, a Wednesday 08:00 alarm lands on next Wednesday.
                        daysToAdd == 0 -> {
                            if (testCal.getTimeInMillis() < currentTimestamp) {
                                testCal.add(Calendar.DAY_OF_YEAR, 7)
                            }
                        }

                        daysToAdd < 0 -> {
                            daysToAdd += 7
                            testCal.add(Calendar.DAY_OF_YEAR, daysToAdd)
                        }

                        else -> {
                            testCal.add(Calendar.DAY_OF_YEAR, daysToAdd)
                        }
                    }

                    // Keeps the earliest candidate across all repeat days.
                    if (nearestNext == -1L || testCal.getTimeInMillis() < nearestNext) {
                        nearestNext = testCal.getTimeInMillis()
                    }
                }
                nearestNext
            }

            else -> -1  // 未知类型
        }
    }

    /**
     * Reloads on every resume, so changes made on the edit screen appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        initLoadData()
    }

    /**
     * Removes the shared countdown so the main handler stops updating this fragment's views after
     * it detaches.
     */
    override fun onDetach() {
        super.onDetach()
        val runningTask = MainHandlerHolder.countdownTask
        if (runningTask != null) {
            MainHandlerHolder.mainHandler.removeCallbacks(runningTask)
            MainHandlerHolder.countdownTask = null
        }
    }
}
