package androidx.databinding;

/**
 * DataBindingUtil loads the mapper by this name. It merges the app's mapper, which brings the
 * libraries' mappers through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.AppDataBinderMapper());
    }
}
