/*
 * Data-binding holder for the exam record screen. A generated subclass passes in the inflated
 * views, and the constructor stores each one in a public final field. It holds the list of
 * records, the empty-state text, the clear button, and three summary texts for qualified count,
 * best score and total count.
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
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the test-record screen.
 */
public abstract class ActivityDtTestRecordBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    /**
     * StkRecycleView is the list of records; noDataView is the text the screen can show in its
     * place.
     */
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final StkTextView clearButton;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final TextView qualifiedCountText;
    @NonNull
    public final TextView maxScoreText;
    @NonNull
    public final TextView totalCountText;

    public ActivityDtTestRecordBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, StkRecycleView recyclerView, TitleBar titleBar, StkTextView clearButton, TextView noDataView, TextView qualifiedCountText, TextView maxScoreText, TextView totalCountText) {
        // The 0 means no observable fields are tracked, so every text here is set by code.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.clearButton = clearButton;
        this.noDataView = noDataView;
        this.qualifiedCountText = qualifiedCountText;
        this.maxScoreText = maxScoreText;
        this.totalCountText = totalCountText;
    }
}
