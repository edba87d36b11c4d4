// Stand-in for the maker's base library (stark.common.basic.retrofit): request result callback.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean isSucceed, String msg, T data);
}
