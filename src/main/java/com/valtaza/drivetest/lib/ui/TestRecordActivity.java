/*
 * History screen for saved test records. It reads the best score and all records from
 * AqRecordDbHelper, counts records with at least 90 right answers as qualified, and lists the
 * records in a RecyclerView through AqRecordAdapter. The clear button deletes the loaded records
 * from the database. It then resets the shown figures to zero in place instead of querying again.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.databinding.ActivityDtTestRecordBinding;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.ui.adapter.AqRecordAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ResUtil;

public class TestRecordActivity extends BaseNoModelActivity<ActivityDtTestRecordBinding> {

    /**
     * The records are loaded once in initView, and the clear handler deletes this same list.
     */
    private List<AnswerQuesRecord> mRecordList;
    private AqRecordAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_dt_test_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Title bar events go to an AnswerQuesSessionHolder built for this activity.
        mDataBinding.titleBar.setOnTitleBarListener(new AnswerQuesSessionHolder(this, 22));

        int max = AqRecordDbHelper.getMaxScore();
        mDataBinding.maxScoreText.setText(max + "");

        mRecordList = AqRecordDbHelper.getAqRecords();
        int qualifiedCount = 0;
        int totalCount = 0;
        // A null result leaves both counts at 0, which shows the no-data view.
        if (null != mRecordList) {
            for (AnswerQuesRecord info : mRecordList) {
                // A record counts as qualified at 90 or more right answers. Right counts of 95, 88
                // and 90 give 2 qualified out of 3.
                if (info.getRightCount() >= 90) {
                    qualifiedCount++;
                }
            }
            totalCount = mRecordList.size();
        }

        mDataBinding.qualifiedCountText.setText(getSpanText(getString(R.string.total_qualified), qualifiedCount));
        mDataBinding.totalCountText.setText(getSpanText(getString(R.string.total_record), totalCount));

        mDataBinding.clearButton.setOnClickListener(this);
        if (totalCount == 0) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.noDataView.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AqRecordAdapter();
        // The adapter receives the list even when it is null or empty.
        mAdapter.setList(mRecordList);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.clearButton) {
            // A null or empty list skips the database call and leaves the views unchanged.
            if (mRecordList != null && mRecordList.size() > 0) {
                AqRecordDbHelper.delete(mRecordList);

                // Each view is set to the value an empty database would give.
                mAdapter.setList(null);
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
                mDataBinding.maxScoreText.setText("0");
                mDataBinding.qualifiedCountText.setText(getSpanText(getString(R.string.total_qualified), 0));
                mDataBinding.totalCountText.setText(getSpanText(getString(R.string.total_record), 0));
            }
        }
    }

    private CharSequence getSpanText(String title, int count) {
        SpanUtils helper = new SpanUtils();
        helper.append(title);
        helper.append(" ");
        // For example, title T and count 3 give "T 3次".
        helper.append(count + "次");
        // colour of the last appended segment
        helper.setForegroundColor(ResUtil.color(R.color.text3));
        return helper.create();
    }
}
