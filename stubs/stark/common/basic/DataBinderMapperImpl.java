// Stand-in for the data binding mapper of the maker's library module stark.common.basic (not served): it owns no layouts the app uses.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
