package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser. The data-binding compiler
 * normally generates it for the app; this build has no compiler, so it is kept here. It merges
 * the app's mapper, which brings in the mappers its collectDependencies names.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renbenex.profdoctor.DataBinderMapperImpl());
    }
}
