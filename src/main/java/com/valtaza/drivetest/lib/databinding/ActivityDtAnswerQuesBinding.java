/*
 * Holds final, typed references to the answer screen's root layout, mask view, and title and
 * bottom includes, all set once by the constructor. The superclass is told to track two local
 * fields, one for each include.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDtAnswerQuesBinding extends ViewDataBinding {

    @NonNull
    public final View maskView;
    @NonNull
    public final LayoutDtAnswerQuesBottomBinding bottomLayout;
    @NonNull
    public final LayoutDtAnswerQuesTitleBinding layoutTitle;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityDtAnswerQuesBinding(DataBindingComponent _bindingComponent, View _root, LayoutDtAnswerQuesBottomBinding layoutBottom, LayoutDtAnswerQuesTitleBinding layoutTitle, RelativeLayout rootLayout, View divider) {
        // two observed fields: the title and bottom includes
        super(_bindingComponent, _root, 2);
        this.bottomLayout = layoutBottom;
        this.layoutTitle = layoutTitle;
        this.rootLayout = rootLayout;
        // The argument named divider is what ends up in maskView, and layoutBottom ends up in
        // bottomLayout.
        this.maskView = divider;
    }
}
