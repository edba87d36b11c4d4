// Stand-in for the maker's base library stark.common (not served): puts a database file at a path.
package stark.common.basic.dbloader;

public interface IDbDownloader {
    void downloadDbTo(String path, IDownloadCallback callback);

    interface IDownloadCallback {
        void onResult(boolean success);
    }
}
