/*
 * Confirmation dialog that asks before clearing either errors or collections. An int flag picks
 * which message the dialog shows. The confirm button dismisses the dialog and then calls the
 * CleanListener, while the cancel button only dismisses it. setFlag must take effect before
 * initView reads the flag, and the listener may be set at any point before the confirm button is
 * clicked.
 */
package flc.ast.dialog;

import callback.CleanListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogCleanBinding;

import stark.common.basic.base.BaseSmartDialog;

public class CleanDialog extends BaseSmartDialog<DialogCleanBinding> implements View.OnClickListener {

    private CleanListener listener;
    /**
     * 1 selects the error message; any other value, including the default 0, selects the
     * collection message.
     */
    private int currentFlag;

    public CleanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // The flag is read only here, so a setFlag call after initView leaves the text unchanged.
        if (currentFlag == 1) {
            mDataBinding.messageText.setText(R.string.dialog_clean_err_message);
        } else {
            mDataBinding.messageText.setText(R.string.dialog_clean_collection_message);
        }
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmButton:
                // The dialog is dismissed before onClean runs, so it is already closed when the
                // callback fires.
                dismiss();
                // A null listener only closes the dialog.
                if (listener != null) {
                    listener.onClean();
                }
                break;
            // Clicks on any view other than these two buttons do nothing.
            case R.id.cancelButton:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clean;
    }

    public void setListener(CleanListener listener) {
        this.listener = listener;
    }

    /**
     * Use 1 for the error wording; any other value gives the collection wording.
     */
    public void setFlag(int flag) {
        this.currentFlag = flag;
    }
}
