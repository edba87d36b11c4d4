// Stand-in for the maker's base library stark.common (not served): copies a database from the app's assets.
package stark.common.basic.dbloader;

import com.blankj.utilcode.util.ResourceUtils;

import stark.common.basic.utils.RxUtil;

public abstract class AssetDbDownloader implements IDbDownloader {

    public abstract String assetFileName();

    /** Copies the asset to path (parent folders made) in the background; the result comes on the main thread. */
    @Override
    public void downloadDbTo(String path, IDownloadCallback callback) {
        RxUtil.get(callback::onResult, () -> ResourceUtils.copyFileFromAssets(assetFileName(), path));
    }
}
