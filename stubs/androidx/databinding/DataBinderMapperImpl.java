package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler; DataBindingUtil instantiates it.
 * It adds the app's own mapper (com.ellavio.mstock.DataBinderMapperImpl), which brings the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellavio.mstock.DataBinderMapperImpl());
  }
}
