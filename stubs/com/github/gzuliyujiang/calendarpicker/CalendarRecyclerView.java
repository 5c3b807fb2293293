// Stand-in for gzuliyujiang's calendar list: a RecyclerView of months laid out by a LinearLayoutManager.
package com.github.gzuliyujiang.calendarpicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarRecyclerView extends RecyclerView {
    public CalendarRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) super.getLayoutManager();
    }
}
