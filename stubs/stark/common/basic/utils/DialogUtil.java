// Stand-in for the maker's base library stark.common (not served): a confirm dialog (android.app.AlertDialog).
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    /** Confirm and cancel buttons; isHideCancel leaves the cancel button out. */
    public static void asConfirm(Context context, String title, String content, String cancelText, String confirmText,
                                 OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirm != null) confirm.onConfirm();
                });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (cancel != null) cancel.onCancel();
            });
        }
        builder.show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
