/*
 * Activity base that fixes the start-up order. The layout from setLayout is set first so that
 * setView can find its views, and then setData and setClick run. It also offers starting another
 * screen with optional extras, and one shared loading dialog.
 */
package com.hfd.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Screen base: onCreate sets the layout from setLayout(), then calls setView, setData and
 * setClick in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    public ProgressDialog progressDialog;

    public abstract int setLayout();

    public abstract void setView();

    public abstract void setData();

    public abstract void setClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        setView();
        setData();
        setClick();
    }

    public View fvbi(int id) {
        return findViewById(id);
    }

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            // A null bundle starts the screen with no extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            // Not cancelable, so the back key can't hide it; only dissmiss does.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dissmiss() {
        // Does nothing when no dialog has been made yet or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
