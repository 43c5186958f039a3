package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil instantiates by name. The app module's mapper lists
 * the modules' mappers in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralretro.global.dress.DataBinderMapperImpl());
  }
}
