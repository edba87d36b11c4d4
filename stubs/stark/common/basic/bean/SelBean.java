// Stand-in for the maker's base library stark.common (not served): a bean with a selected flag.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
    public boolean isSelected;
}
