package androidx.databinding;

/**
 * The registry that DataBindingUtil loads by this name: the app's mapper, which brings in the
 * mappers of the libraries that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melneria.photocollagepro.DataBinderMapperImpl());
    }
}
