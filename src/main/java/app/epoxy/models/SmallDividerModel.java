/*
 * A divider row with no content, shown with item_small_divider on EmptyModel, with only an id
 * setter and equality taken from the parent. setId forwards to super.m and returns this typed as
 * SmallDividerModel, so a chain keeps the concrete type. equals and hashCode add nothing beyond a
 * type check and the parent's result.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class SmallDividerModel extends EmptyModel
        implements GeneratedModel<EmptyModel.EmptyModelHolder> {

    @Override
    public void u(EmptyModelHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_small_divider;
    }

    public SmallDividerModel setId(long id) {
        super.m((id));
        return this;
    }

    @Override
    public void a(EmptyModelHolder object, int position) {
    }

    @Override
    public void b(int position, EmptyModelHolder object) {
    }

    @Override
    public EmptyModelHolder x(final ViewParent parent) {
        return new EmptyModelHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmallDividerModel)) return false;
        if (!super.equals(o)) return false;
        SmallDividerModel that = (SmallDividerModel) o;

        return true;
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        return result;
    }

    @Override
    public String toString() {
        return "SmallDividerModel_{" +
                "}" + super.toString();
    }
}
