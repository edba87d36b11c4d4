/*
 * Data-binding holder for the dialog shown when an exam fails or is handed in. A generated
 * subclass passes in the views, and the constructor stores each one in a public final field. It
 * holds the continue and view-result buttons and the texts for the right, wrong and unanswered
 * counts and the time left.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Views of the test fail / hand-in dialog.
 */
public abstract class DialogTestFailBinding extends ViewDataBinding {

    /**
     * StkTextView buttons take clicks; the plain TextView fields only display counts.
     */
    @NonNull
    public final StkTextView continueButton;
    @NonNull
    public final TextView errCountText;
    @NonNull
    public final StkTextView viewResultButton;
    @NonNull
    public final TextView remainTimeText;
    @NonNull
    public final TextView rightCountText;
    @NonNull
    public final TextView unansweredCountText;

    public DialogTestFailBinding(DataBindingComponent _bindingComponent, View _root, StkTextView continueButton, TextView errCountText, StkTextView viewResultButton, TextView remainTimeText, TextView rightCountText, TextView unansweredCountText) {
        // 0 observable fields; the dialog fills every text itself.
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.errCountText = errCountText;
        this.viewResultButton = viewResultButton;
        this.remainTimeText = remainTimeText;
        this.rightCountText = rightCountText;
        this.unansweredCountText = unansweredCountText;
    }
}
