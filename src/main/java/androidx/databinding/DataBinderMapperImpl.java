package androidx.databinding;

/**
 * The app's merged mapper: the app's layouts, then those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new flc.ast.DataBinderMapperImpl());
  }
}
