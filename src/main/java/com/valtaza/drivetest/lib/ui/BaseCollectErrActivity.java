/*
 * Shared screen for a saved list of questions. It shows either an empty hint or the question
 * count, plus a practice button and a clear button whose texts and actions come from subclass
 * hooks. onCreate picks the layout and initData sets the texts and routes both buttons to
 * onClickCallback. onResume calls updateViews, so the count is read again from getDataCount each
 * time the screen comes back.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.bar.TitleBar;
import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.databinding.ActivityDtBaseCollectErrBinding;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseCollectErrActivity extends BaseTitleBarActivity<ActivityDtBaseCollectErrBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_dt_base_collect_err;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The labels are set once here; later refreshes in updateViews only change visibility and
        // the count.
        mDataBinding.noDataText.setText(getNoDataText());
        mDataBinding.goButton.setText(getGoText());
        mDataBinding.goButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        TitleBar titleBar = mDataBinding.titleBar;
        titleBar.getTitleView().setText(getTopTitle());
        return titleBar;
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks are matched by identity against the bound views, and any other view is ignored.
        if (v == mDataBinding.goButton) {
            clickGo();
        } else if (v == mDataBinding.clearButton) {
            showClearDialog();
        }
    }

    private void showClearDialog() {
        // The arguments are the title, the subclass's clear message, then the un-delete and delete
        // labels. An AnswerQuesSessionHolder built for this activity receives the dialog's confirm
        // callback.
        DialogUtil.asConfirm(this, getString(R.string.title_tips), getClearContent(),
            getString(R.string.un_delete), getString(R.string.delete), new AnswerQuesSessionHolder(this, 21), null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the shown count current after the user returns from
        // practice.
        updateViews();
    }

    public void updateViews() {
        int cnt = getDataCount();
        // A count of zero or less hides the data layout and shows the empty hint. For example, 0
        // shows only the hint, while 12 shows the layout with "12".
        if (cnt <= 0) {
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
            mDataBinding.dataLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataText.setVisibility(View.GONE);
            mDataBinding.dataLayout.setVisibility(View.VISIBLE);
            mDataBinding.countText.setText(cnt + "");
        }
    }

    public abstract String getTopTitle();

    public abstract String getNoDataText();

    public abstract String getGoText();

    public abstract String getClearContent();

    public abstract void clickGo();

    public abstract void clearData();

    /**
     * This is read on every updateViews call, so subclasses return 0 when they hold no list.
     */
    public abstract int getDataCount();
}
