package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data binding compiler writes it in the app
 * module: it merges the mappers of the modules in the build. The app's mapper brings in news's and community's; news's brings in
 * its dependencies (app_jp, lib_base, lib_dialog, common, coremodel, BRVAH, the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app mapper is added; it brings in every other module's mapper through its
    // collectDependencies.
    addMapper(new cn.galmevo.newsapp.DataBinderMapperImpl());
  }
}
