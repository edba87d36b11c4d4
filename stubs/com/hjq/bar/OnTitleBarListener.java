// Stand-in for com.hjq.bar (TitleBar library, not served): clicks on the title bar's parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    default void onTitleClick(View v) {
    }

    default void onRightClick(View v) {
    }
}
