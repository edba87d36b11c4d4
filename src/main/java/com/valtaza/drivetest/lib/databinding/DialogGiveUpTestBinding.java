/*
 * Holds final references to a dialog's two text views and two buttons, all set once by the
 * constructor. Because the superclass is given zero local fields, nothing in this binding is
 * observed.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogGiveUpTestBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView cancelButton;
    @NonNull
    public final StkTextView confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    public DialogGiveUpTestBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, StkTextView cancelButton, TextView messageText, StkTextView confirmButton) {
        super(_bindingComponent, _root, 0);
        // Fields are assigned by name; the constructor's parameter order is title, cancel,
        // message, confirm.
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
}
