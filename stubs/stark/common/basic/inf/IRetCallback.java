// Stand-in for the maker's base library stark.common (not served): receives a result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
