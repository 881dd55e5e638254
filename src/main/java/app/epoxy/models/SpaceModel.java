/*
 * A blank spacer row shown with item_space on SizedModel, sized by width and height. setHeight
 * calls p() before writing and returns this, so calls can be chained. width is only read here, so
 * its value comes from the parent. equals and hashCode both use width first and then height.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class SpaceModel extends SizedModel
        implements GeneratedModel<SizedModel.SizedHolder> {

    @Override
    public void u(SizedHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_space;
    }

    /**
     * Any int is accepted, zero and negative values included; no range check is made here.
     */
    public SpaceModel setHeight(int height) {
        p();
        this.height = height;
        return this;
    }

    @Override
    public void a(SizedHolder object, int position) {
    }

    @Override
    public void b(int position, SizedHolder object) {
    }

    @Override
    public SizedHolder x(final ViewParent parent) {
        return new SizedHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpaceModel)) return false;
        if (!super.equals(o)) return false;
        SpaceModel that = (SpaceModel) o;
        if (width != that.width) return false;
        return height == that.height;
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + width;
        // Example: with a parent hash of 0, width 0 and height 16, the steps give 31*0+0 = 0 and
        // then 31*0+16 = 16.
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "SpaceModel_{" +
                "width=" + width +
                ", height=" + height +
                "}" + super.toString();
    }
}
