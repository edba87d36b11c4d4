/*
 * Data-binding holder for the bottom include of the answer screen. BottomExpandUpdateListener
 * animates the height of rvQuesIdx, PageChangeListener sets tvCollect's selected state, and the
 * activity refreshes tvMore. The constructor stores each inflated view in a public final field.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The answer screen's bottom include: collect, hand in, right and wrong counts, "n/total" and the
 * number grid.
 */
public abstract class LayoutDtAnswerQuesBottomBinding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout rootLayout;
    /**
     * Tapping this area can start the animation that changes the height of rvQuesIdx.
     */
    @NonNull
    public final StkRelativeLayout expandButton;
    /**
     * Its LayoutParams height is rewritten on every animator frame, so a fixed height set
     * elsewhere is overridden while the sheet moves.
     */
    @NonNull
    public final StkRecycleView rvQuesIdx;
    @NonNull
    public final TextView tvErrCount;
    @NonNull
    public final StkTextView tvJiaoJuan;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRightCount;
    /**
     * Its selected state shows whether the current question is collected.
     */
    @NonNull
    public final TextView tvCollect;

    public LayoutDtAnswerQuesBottomBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout rootLayout, StkRelativeLayout expandButton, StkRecycleView rvQuesIdx, TextView tvErrCount, StkTextView tvJiaoJuan, TextView tvMore, TextView tvRightCount, TextView tvCollect) {
        // 0 observable fields; all state is pushed by listeners and the activity.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.expandButton = expandButton;
        this.rvQuesIdx = rvQuesIdx;
        this.tvErrCount = tvErrCount;
        this.tvJiaoJuan = tvJiaoJuan;
        this.tvMore = tvMore;
        this.tvRightCount = tvRightCount;
        this.tvCollect = tvCollect;
    }
}
