package flc.ast;

import com.valtaza.drivetest.lib.model.DialogOwner;

/**
 * Tells the question-bank loader whose loading dialog to close.
 */
public final class HomeDbInitListener implements DialogOwner {
    public final HomeActivity activity;

    public HomeDbInitListener(HomeActivity activity) {
        this.activity = activity;
    }
}
