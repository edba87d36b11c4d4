/*
 * Data-binding holder for the exercise result layout. A generated subclass finds the views in the
 * inflated layout and passes them in, and the constructor stores each one in a public final field
 * for the screen to read. Text fields show the answer count, wrong count, right rate and time
 * spent; progressView is the circular bar.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;

/**
 * Views of the exercise result screen.
 */
public abstract class ActivityDtAqRetBinding extends ViewDataBinding {

    @NonNull
    public final CircleBarView progressView;
    /**
     * A RelativeLayout, so it can be passed wherever a ViewGroup container is taken, such as
     * BaseAc.getStartEvent1.
     */
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAnswerCount;
    @NonNull
    public final TextView tvErrCount;
    /**
     * A clickable text view, unlike the plain TextView counters around it.
     */
    @NonNull
    public final StkTextView tvReviewErr;
    @NonNull
    public final TextView tvRightRate;
    @NonNull
    public final TextView tvSpendTime;

    public ActivityDtAqRetBinding(DataBindingComponent _bindingComponent, View _root, CircleBarView progressView, RelativeLayout event1Container, TitleBar titleBar, TextView tvAnswerCount, TextView tvErrCount, StkTextView tvReviewErr, TextView tvRightRate, TextView tvSpendTime) {
        // The trailing 0 tells ViewDataBinding that this layout has no observable local fields to
        // watch.
        super(_bindingComponent, _root, 0);
        this.progressView = progressView;
        this.event1Container = event1Container;
        this.titleBar = titleBar;
        this.tvAnswerCount = tvAnswerCount;
        this.tvErrCount = tvErrCount;
        this.tvReviewErr = tvReviewErr;
        this.tvRightRate = tvRightRate;
        this.tvSpendTime = tvSpendTime;
    }
}
