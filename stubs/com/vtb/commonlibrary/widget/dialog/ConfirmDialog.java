// Stand-in for the maker's common library (com.vtb.commonlibrary), which can't be had: the confirm dialog's listener.
package com.vtb.commonlibrary.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
