package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it hands every layout on to the app's own
 * com.calbevio.vpnandroid.DataBinderMapperImpl (the data-binding compiler would have written it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup goes to the app's mapper added here, so no binding resolves without
        // it.
        addMapper(new com.calbevio.vpnandroid.DataBinderMapperImpl());
    }
}
