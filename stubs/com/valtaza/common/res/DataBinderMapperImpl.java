// Stand-in for the data binding mapper of the maker's library module com.valtaza.common.res (not served): it owns no layouts the app uses.
package com.valtaza.common.res;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
