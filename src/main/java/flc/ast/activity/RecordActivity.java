/*
 * Shows the stored answer records in reverse of the order AqRecordDbHelper returns them, with the
 * record count, the top score and the pass count. initView builds the adapter and reads the score
 * figures, then initData fills the list and the counts. The clean button deletes every record the
 * adapter holds and sets all figures back to zero.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.drivetest.lib.model.AqRecordDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;

import java.util.Collections;
import java.util.List;

/**
 * 答题记录
 */
public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private RecordAdapter mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        // The raw List goes straight to the adapter; its size is shown as both the record count
        // and the answer count.
        List aqRecords = AqRecordDbHelper.getAqRecords();
        if (aqRecords == null || aqRecords.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.tvClean.setVisibility(View.GONE);
            mDataBinding.tvRecordCount.setText("0" + getString(R.string.ci));
            mDataBinding.tvAnswerCount.setText("0" + getString(R.string.ci));
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvClean.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordCount.setText(aqRecords.size() + getString(R.string.ci));
            mDataBinding.tvAnswerCount.setText(aqRecords.size() + getString(R.string.ci));
            // Reverses the list in place before the adapter gets it, so records [r1, r2, r3]
            // appear as r3, r2, r1.
            Collections.reverse(aqRecords);
            // mRecordAdapter is created in initView, so this line needs initView to run before
            // initData.
            mRecordAdapter.setList(aqRecords);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvClean.setOnClickListener(this);
        // These figures are read only once, here; after a clean, only the click handler resets
        // them, and they are not read again.
        mDataBinding.tvMaxScore.setText(AqRecordDbHelper.getMaxScore() + "");
        mDataBinding.tvPassCount.setText(AqRecordDbHelper.getPassRecordCount() + getString(R.string.ci));
        //列表
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRecordBack:
                finish();
                break;
            case R.id.tvClean:
                // Deletes what the adapter holds, which is every record loaded in initData, then
                // sets the four figures to zero directly instead of reloading.
                AqRecordDbHelper.delete(mRecordAdapter.getData());
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.tvClean.setVisibility(View.GONE);
                mDataBinding.tvMaxScore.setText("0");
                mDataBinding.tvPassCount.setText("0" + getString(R.string.ci));
                mDataBinding.tvRecordCount.setText("0" + getString(R.string.ci));
                mDataBinding.tvAnswerCount.setText("0" + getString(R.string.ci));
                break;
        }
    }
}
