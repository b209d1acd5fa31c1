package androidx.databinding;

/**
 * The app's mapper list, which DataBindingUtil loads by this name: the app's own mapper, whose
 * collectDependencies adds the base adapters' one. It enters the build together with
 * mob.banking.android.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mob.banking.android.DataBinderMapperImpl());
  }
}
