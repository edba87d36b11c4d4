/*
 * Holds the fragment layout's single recycler view, set once by the constructor. The superclass is
 * given zero local fields, so nothing here is observed.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDtAnswerQuesBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView rvQues;

    public FragmentDtAnswerQuesBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.rvQues = recyclerView;
    }
}
