/*
 * Data-binding holder for the screen that lists collected or wrong questions. A generated subclass
 * passes in the inflated views, and the constructor keeps each one in a public final field. The
 * screen reads the count text, the clear and go buttons, and both dataLayout and noDataText.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the collected / wrong question list screen.
 */
public abstract class ActivityDtBaseCollectErrBinding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout dataLayout;
    /**
     * A RelativeLayout, usable as a ViewGroup container.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final StkTextView clearButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final StkTextView goButton;
    @NonNull
    public final TextView noDataText;

    public ActivityDtBaseCollectErrBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout dataLayout, RelativeLayout container, TitleBar titleBar, StkTextView clearButton, TextView countText, StkTextView goButton, TextView noDataText) {
        // 0 observable local fields, so no view here updates on its own; the screen sets the
        // values.
        super(_bindingComponent, _root, 0);
        this.dataLayout = dataLayout;
        this.container = container;
        this.titleBar = titleBar;
        this.clearButton = clearButton;
        this.countText = countText;
        this.goButton = goButton;
        this.noDataText = noDataText;
    }
}
