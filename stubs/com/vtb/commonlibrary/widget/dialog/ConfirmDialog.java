// Stand-in for the maker's common library: the confirm dialog's listener.
package com.vtb.commonlibrary.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
