// Stand-in for the maker's common library: a confirm dialog.
package com.vtb.commonlibrary.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String message, ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel()).show();
    }
}
