/*
 * Carries one download-state code to the UI thread and sets the matching label on the listener's
 * call-to-action view.
 */
package com.lorvitra.takuad.helper;

public final class DownloadTextRunnable implements Runnable {
    public final AppDownloadListener holder;
    /**
     * 0 start, 1 update, 2 pause, 3 finish, 4 fail, 5 installed, as set by the constructors and
     * the listener's calls.
     */
    public final int type;

    public DownloadTextRunnable(AppDownloadListener holder, long totalBytes, long currBytes, String appName, int type) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * Used for install events; fixes the code at 5, which the switch handles in its default
     * branch.
     */
    public DownloadTextRunnable(AppDownloadListener holder, String appName) {
        this.type = 5;
        this.holder = holder;
    }

    /**
     * Used for finished downloads; fixes the code at 3.
     */
    public DownloadTextRunnable(AppDownloadListener holder, long totalBytes, String appName) {
        this.type = 3;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Only the code picks the text. Codes 0 and 1 share a label, and any value outside 0 to 4
        // gets the installed label.
        switch (this.type) {
            case 0:
                AppDownloadListener listener = this.holder;
                listener.ctaView.setText("暂停下载");
                listener.owner.getClass();
                return;
            case 1:
                AppDownloadListener listener2 = this.holder;
                listener2.ctaView.setText("暂停下载");
                listener2.owner.getClass();
                return;
            case 2:
                AppDownloadListener listener3 = this.holder;
                listener3.ctaView.setText("恢复下载");
                listener3.owner.getClass();
                return;
            case 3:
                AppDownloadListener finishListener = this.holder;
                finishListener.ctaView.setText("立即安装");
                finishListener.owner.getClass();
                return;
            case 4:
                AppDownloadListener listener4 = this.holder;
                listener4.ctaView.setText("开始下载");
                listener4.owner.getClass();
                return;
            default:
                AppDownloadListener installedListener = this.holder;
                installedListener.ctaView.setText("打开应用");
                installedListener.owner.getClass();
                return;
        }
    }
}
