/*
 * Tells the data binding framework which generated binding class serves each layout of this
 * module. It also points the framework to the mappers of other modules it depends on. A layout
 * resource id is first reduced to a local code through layoutIdCodes, and the root view's tag then
 * selects the class. getLayoutId does the reverse lookup from a tag string to a layout id.
 * convertBrIdToString turns variable ids into names.
 */
package com.garsafen.speech;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.speech.databinding.DialogVoiceToTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local code starting at 1. 0 is reserved because
     * SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(1);

    static {
        layoutIdCodes.put(R.layout.dialog_voice_to_text, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper and the base module's mapper are returned so the framework can
        // also resolve layouts and variables defined outside this module.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garsafen.base.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMapHolder {
        /**
         * Tag strings take the form "layout/<name>_<variant>". This map resolves such a tag back
         * to its layout resource id.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/dialog_voice_to_text_0", Integer.valueOf(R.layout.dialog_voice_to_text));
        }
    }

    public static class BrKeysManager {
        /**
         * Holds only ids 0, 1 and 2, with their names, for use by convertBrIdToString.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(3);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "description");
            brIdNames.put(2, "title");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module gives 0 here, so null is returned and the framework can ask
        // the dependency mappers instead.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Generated layouts carry their tag on the root view. A known layout whose root view has
        // no tag cannot be matched to a binding class and fails loudly.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != 1) {
            return null;
        } else {
            // Only the tag with variant suffix _0 is accepted for this layout. Any other tag value
            // throws rather than binding the wrong class.
            if ("layout/dialog_voice_to_text_0".equals(tag)) {
                return new DialogVoiceToTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_voice_to_text is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped here. Null is returned for null or empty arrays,
        // unknown layouts, or a tagged first view. The exception is thrown only when a known
        // layout's first view has no tag.
        if (views == null || views.length == 0 || layoutIdCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0, which is not a valid resource id.
        if (tag == null || (tmpVal = LayoutIdMapHolder.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than 0, 1 or 2.
        return BrKeysManager.brIdNames.get(localId);
    }
}
