// Stand-in for the maker's base library stark.common (not served): a circular progress (percent), drawn as CircleBarView.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressView extends CircleBarView {
    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int percent, int animMillis) {
        setProgressNum(percent, animMillis);
    }
}
