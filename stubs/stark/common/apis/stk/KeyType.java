// Stand-in for the maker's API library (stark.common.apis.stk): compile-only, its one user is never reached.
package stark.common.apis.stk;

public enum KeyType {
    BD_TRANSLATE
}
