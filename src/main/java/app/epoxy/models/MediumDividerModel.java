/*
 * A divider row with no content, shown with item_medium_divider and built on EmptyHolderModel,
 * with no fields of its own. equals adds only a type check to the parent's result, and hashCode
 * only scales the parent's hash. Two instances are therefore equal exactly when the parent says
 * so, and they never match models of another class.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class MediumDividerModel extends EmptyHolderModel
        implements GeneratedModel<EmptyHolderModel.EmptyHolder> {

    @Override
    public void u(EmptyHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_medium_divider;
    }

    @Override
    public void a(EmptyHolder object, int position) {
    }

    @Override
    public void b(int position, EmptyHolder object) {
    }

    @Override
    public EmptyHolder x(final ViewParent parent) {
        return new EmptyHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediumDividerModel)) return false;
        if (!super.equals(o)) return false;
        MediumDividerModel that = (MediumDividerModel) o;

        // With no fields of its own, passing the type check and the parent check is enough for
        // equality.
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
        return "MediumDividerModel_{" +
                "}" + super.toString();
    }
}
