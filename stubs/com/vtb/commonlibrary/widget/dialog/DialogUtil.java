// Stand-in for the maker's common library (com.vtb.commonlibrary), which can't be had: a confirm dialog.
package com.vtb.commonlibrary.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String message, final ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.confirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                }).show();
    }
}
