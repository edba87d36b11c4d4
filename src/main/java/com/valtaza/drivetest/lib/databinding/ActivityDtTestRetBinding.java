/*
 * Data-binding holder for the mock exam result screen. A generated subclass passes in the inflated
 * views, and the constructor stores each one in a public final field. It holds the circular score
 * bar, the score and result texts, and two StkLinearLayout rows that act as buttons for reviewing
 * wrong answers and the paper.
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
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the test result screen.
 */
public abstract class ActivityDtTestRetBinding extends ViewDataBinding {

    @NonNull
    public final CircleBarView progressView;
    /**
     * A linear layout used as a button, so its click listener goes on the whole row.
     */
    @NonNull
    public final StkLinearLayout errReviewButton;
    @NonNull
    public final StkLinearLayout reviewPaperButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView resultIconText;
    @NonNull
    public final TextView scoreText;

    public ActivityDtTestRetBinding(DataBindingComponent _bindingComponent, View _root, CircleBarView progressView, StkLinearLayout errReviewButton, StkLinearLayout reviewPaperButton, RelativeLayout container, TitleBar titleBar, TextView resultIconText, TextView scoreText) {
        // No observable local fields, hence 0.
        super(_bindingComponent, _root, 0);
        this.progressView = progressView;
        this.errReviewButton = errReviewButton;
        this.reviewPaperButton = reviewPaperButton;
        this.container = container;
        this.titleBar = titleBar;
        this.resultIconText = resultIconText;
        this.scoreText = scoreText;
    }
}
