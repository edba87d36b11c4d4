// Stand-in for the maker's base library stark.common (not served): base of the serialisable beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
