package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the chat module's mapper, and through its
 * dependencies the speech, base and adapters mappers. Each is added by package and loaded by name
 * the first time a layout is looked up, so a module mapper missing from the build binds nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garsafen.chat");
        addMapper("com.garsafen.speech");
    }
}
