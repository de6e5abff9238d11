package com.base.commonlib.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from the application context given at init.
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
