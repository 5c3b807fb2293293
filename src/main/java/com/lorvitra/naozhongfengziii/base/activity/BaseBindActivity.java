/*
 * Base activity that builds its content view by reflection from the ViewBinding named as the
 * subclass's type argument, stores it in mBinding, and then calls the subclass's init(). Its
 * helpers start activities with optional extras and load interstitial or native ads into the
 * current screen. loadNative and inflateBinding are static, so BaseBindFragment reuses them for
 * its host activity and its own view.
 */
package com.lorvitra.naozhongfengziii.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.lorvitra.takuad.helper.InsertAdUtil;
import com.lorvitra.takuad.helper.NativeAdUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import slot.AdSlot;

/**
 * Activity whose content is the view binding VB (inflated through VB.inflate); init() runs once
 * the content is set.
 */
public abstract class BaseBindActivity<VB extends ViewBinding> extends FragmentActivity {
    public VB mBinding;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getClass() is the concrete subclass, so the lookup sees its declared type argument
        // rather than the erased VB.
        mBinding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(mBinding.getRoot());
        // init() runs after setContentView, so mBinding's views are already in the window when
        // subclasses touch them.
        init();
    }

    public abstract void init();

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initInsert(AdSlot slot) {
        new InsertAdUtil(this).loadAd(slot);
    }

    public void initNative(AdSlot slot) {
        loadNative(this, slot);
    }

    /**
     * Loads a native ad into a container at the bottom of the activity's content; the container
     * stays hidden until an ad shows.
     */
    public static void loadNative(FragmentActivity activity, AdSlot slot) {
        NativeAdUtil util = new NativeAdUtil();
        util.activity = activity;
        util.adContainer = new ATNativeView(activity);
        util.adContainer.setVisibility(View.GONE);
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        util.adView = adView;
        // android.R.id.content is the frame that holds the setContentView view, so the ad
        // container becomes a sibling overlaid on the bottom edge rather than part of the
        // binding's layout.
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(util.adContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        util.loadAd(slot);
    }

    /**
     * Calls the static inflate(LayoutInflater) of the ViewBinding class given as type argument
     * somewhere up the class's superclasses.
     */
    @SuppressWarnings("unchecked")
    public static <T> T inflateBinding(Class<?> cls, LayoutInflater inflater) {
        // Walks up from the concrete class. For class A extends B and B extends
        // BaseBindActivity<XBinding>, A's generic superclass is the plain B and is skipped; B's is
        // BaseBindActivity<XBinding>, which yields XBinding.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // A type variable such as VB itself is not a Class and is skipped, and the first
                // ViewBinding class found wins.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, so the receiver passed to invoke is null.
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no superclass carries a concrete ViewBinding argument, for example a raw
        // subclass.
        throw new IllegalStateException("no ViewBinding type argument on " + cls);
    }
}
