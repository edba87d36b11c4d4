// Stand-in for the maker's "more" module (not served): the about page's list adapter.
package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import app.drivetest.adapter.QuesItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public DefAboutItemAdapter() {
        super(1);
        addItemProvider(new QuesItemProvider(this, 1));
    }
}
