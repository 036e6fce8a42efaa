// Stand-in for the maker's common library: short toasts.
package com.vtb.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showShort(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
