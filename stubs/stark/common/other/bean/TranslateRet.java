// Stand-in for the maker's translation result bean (stark.common.other.bean): compile-only, its one user is never reached.
package stark.common.other.bean;

public class TranslateRet {
    private String error_code;

    public String getErrCode() {
        return error_code;
    }
}
