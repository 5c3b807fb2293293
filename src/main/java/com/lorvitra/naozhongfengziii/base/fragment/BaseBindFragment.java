/*
 * Fragment counterpart of BaseBindActivity: onCreateView inflates the ViewBinding from the
 * subclass's type argument through BaseBindActivity.inflateBinding, and onViewCreated then calls
 * init(). It offers the same navigation and ad helpers, with native ads placed in the host
 * activity.
 */
package com.lorvitra.naozhongfengziii.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorvitra.naozhongfengziii.base.activity.BaseBindActivity;
import com.lorvitra.takuad.helper.InsertAdUtil;

import slot.AdSlot;

/**
 * Fragment whose view is the view binding VB (inflated through VB.inflate); init() runs once the
 * view is created.
 */
public abstract class BaseBindFragment<VB extends ViewBinding> extends Fragment {
    public VB mBinding;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is returned unattached, and the fragment manager adds it to the container.
        mBinding = BaseBindActivity.inflateBinding(getClass(), inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract void init();

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        // Uses the context saved in onAttach, so it needs an attached fragment.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initInsert(AdSlot slot) {
        new InsertAdUtil(this).loadAd(slot);
    }

    public void initNative(AdSlot slot) {
        // requireActivity() throws if the fragment is detached, and the native ad goes to the
        // bottom of the whole activity, not this fragment's view.
        BaseBindActivity.loadNative(requireActivity(), slot);
    }
}
