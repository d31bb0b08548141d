package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data binding compiler writes it in the app
 * module: it merges the mappers of the modules in the build. com.lorronex.news's mapper brings in
 * its dependencies; community's mapper its own (app_jp, lib_base, lib_dialog, common, coremodel, BRVAH, the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorronex.news.DataBinderMapperImpl());
    addMapper(new com.lorronex.community.DataBinderMapperImpl());
  }
}
