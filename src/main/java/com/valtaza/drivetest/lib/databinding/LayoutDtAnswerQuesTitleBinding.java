/*
 * Holds final references to the answer screen title's icon, radio group and text, all set once by
 * the constructor. The superclass is given zero local fields, so nothing here is observed.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDtAnswerQuesTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView titleText;

    public LayoutDtAnswerQuesTitleBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon, RadioGroup radioGroup, TextView titleText) {
        // Zero local fields means onFieldChange is never asked about any field of this binding.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }
}
