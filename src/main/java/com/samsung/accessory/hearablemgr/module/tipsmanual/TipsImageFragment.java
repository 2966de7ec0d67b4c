/*
 * Base class for image-based tips pages. After the view is created, it attaches a
 * DispatchingClickListener with code 15 to the inherited imageView, and only if that view exists.
 * The other lifecycle overrides only log or call super.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;

import app.tips.TipsBasicFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

public abstract class TipsImageFragment extends TipsBasicFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("TipsImageFragment", "onResume");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("TipsImageFragment", "onViewCreated");
        // imageView comes from TipsBasicFragment and may be null, and in that case the image has
        // no click handler.
        if (imageView != null) {
            imageView.setOnClickListener(new DispatchingClickListener(15, this));
        }
    }
}
