/*
 * Supplies a data binding mapper that yields no bindings of its own. Both getDataBinder overloads
 * return null after an optional tag check, and collectDependencies returns the base adapters
 * mapper so the framework also consults that mapper.
 */
package com.belrelin.common;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so a layout with no entry here skips the tag
     * check below.
     */
    public static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tag = layoutIdsRequiringTag.get(layoutId);
        if (tag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int length = views.length;
        // An empty array returns null here, before views[0] is read; reading it on an empty array
        // would throw an index exception.
        if (length == 0) {
            return null;
        }
        int tag = layoutIdsRequiringTag.get(layoutId);
        if (tag > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layout of this module has a binding, so no tag names one.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list is sized for its single entry, the mapper from the base adapters library.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
