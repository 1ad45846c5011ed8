package androidx.databinding;

/**
 * The app's entry for the data binding runtime: hands it this module's mapper, which brings its
 * dependencies along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.module.config.DataBinderMapperImpl());
  }
}
