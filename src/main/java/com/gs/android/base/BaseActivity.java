package com.gs.android.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The SDK's screens: each finds its resources by name through {@code mContext}.
 */
public class BaseActivity extends Activity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
