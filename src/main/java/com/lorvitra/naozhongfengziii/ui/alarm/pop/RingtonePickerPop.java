/*
 * Popup for choosing a ringtone. When an item is tapped, the popup highlights it, shows its title
 * and stores its uri, and previews it through the shared player in AlarmUtil.mediaPlayer.
 * Dismissing the popup pauses the preview.
 */
package com.lorvitra.naozhongfengziii.ui.alarm.pop;

import listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import adapter.RingtoneAdapter;

import adapter2.BaseAlarmAdapter;

import player.RingtoneCompletionListener;
import player.RingtonePreparedListener;

import alarm.AlarmUtil;

import com.lorvitra.naozhongfengziii.bean.RingtoneBean;

import java.io.IOException;

import razerdp.basepopup.BasePopupWindow;

/**
 * 
 * @description: 铃声选择
 */
public class RingtonePickerPop extends BasePopupWindow implements OnItemClickListener {

    /**
     * This field and titleView are not set in this class. They must be assigned before the first
     * item click, or onItemClick throws NullPointerException.
     */
    public RingtoneAdapter adapter;
    public TextView titleView;

    public RingtonePickerPop(Context context) {
        super(context);
    }


    @Override
    public final void onItemClick(BaseAlarmAdapter baseAdapter, View view, int position) {
        RingtoneBean data = (RingtoneBean) baseAdapter.data.get(position);

        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        Uri uri = Uri.parse(data.uri);
        Activity context = getContext();
        try {
            // The old player is stopped and released before a new one is made, so at most one
            // preview is held in the shared static field.
            if (AlarmUtil.mediaPlayer != null) {
                AlarmUtil.mediaPlayer.stop();
                AlarmUtil.mediaPlayer.reset();
                AlarmUtil.mediaPlayer.release();
                AlarmUtil.mediaPlayer = null;
            }
            AlarmUtil.mediaPlayer = new MediaPlayer();
            AlarmUtil.mediaPlayer.setLooping(true);
            AlarmUtil.mediaPlayer.setDataSource(context, uri);
            // prepareAsync returns at once. Preparing continues in the background and reports
            // through the listener registered next.
            AlarmUtil.mediaPlayer.prepareAsync();
            AlarmUtil.mediaPlayer.setOnPreparedListener(new RingtonePreparedListener());
            AlarmUtil.mediaPlayer.setOnCompletionListener(new RingtoneCompletionListener());
        } catch (IOException e) {
            e.printStackTrace();
        }

        titleView.setText(data.title);
        // The uri string is stored as the tag so the chosen ringtone can be read back from this
        // view.
        titleView.setTag(data.uri);
    }

    @Override

    public final void dismiss() {
        super.dismiss();
        // The player is only paused, not released. It stays in AlarmUtil.mediaPlayer until the
        // next item click or other code releases it.
        if (AlarmUtil.mediaPlayer != null) {
            if (AlarmUtil.mediaPlayer.isPlaying())
                AlarmUtil.mediaPlayer.pause();
        }
    }

}
