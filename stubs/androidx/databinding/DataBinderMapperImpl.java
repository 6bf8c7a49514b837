package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler; DataBindingUtil instantiates it.
 * It adds the base adapters' mapper and the app's own (com.ellavio.mstock.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.ellavio.mstock.DataBinderMapperImpl());
  }
}
