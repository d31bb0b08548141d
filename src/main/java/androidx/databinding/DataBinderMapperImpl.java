package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler writes it in the app module:
 * DataBindingUtil looks it up by this name. It joins the mappers of the modules in the build; each
 * module mapper's collectDependencies brings in the mappers that module depends on (common brings
 * coremodel, BRVAH's and the base adapters'). com.lorronex.news.DataBinderMapperImpl is not in the
 * build (its collectDependencies names com.obvofen.app_jp.DataBinderMapperImpl, which is out).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorronex.common.DataBinderMapperImpl());
    addMapper(new com.obvofen.lib_base.DataBinderMapperImpl());
    addMapper(new com.obvofen.lib_dialog.DataBinderMapperImpl());
  }
}
