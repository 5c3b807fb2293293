/*
 * Passes a click on to onThrottledClick only when the last accepted click is at least 1000 ms old.
 */
package app.click;

import android.view.View;

/**
 * 防止快速连续点击的监听器
 * 在 1 秒内只允许第一次点击事件被处理
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    /**
     * Static, so every instance shares one window: an accepted click on any view blocks clicks on
     * all the others for a second.
     */
    public static long lastClickTime = 0;

    /**
     * 点击事件回调（经过防抖处理后）
     */
    public abstract void onThrottledClick();

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime;
            onThrottledClick();
        }
        // 1秒内的重复点击直接忽略
    }
}
