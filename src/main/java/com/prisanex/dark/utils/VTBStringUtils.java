/*
 * Holds one static keyboard helper built on the system InputMethodManager.
 */
package com.prisanex.dark.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {
    //隐藏软键盘
    public static void closeSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, whichever view has focus; flag 0 hides
        // even a keyboard that was shown explicitly.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
