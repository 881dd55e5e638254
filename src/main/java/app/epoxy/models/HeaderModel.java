/*
 * A PolicyDetailModel row shown with item_download_header, with an id setter and equality over
 * title, subTitle and sizeInMb only. equals and hashCode read the same three fields in the same
 * order, so models that compare equal also hash equally.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class HeaderModel extends PolicyDetailModel
        implements GeneratedModel<PolicyDetailModel.PolicyDetailHolder> {

    @Override
    public void u(PolicyDetailHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_download_header;
    }

    /**
     * Goes straight through super.m and returns this typed as HeaderModel, so a chain can go on
     * with this class's own methods.
     */
    public HeaderModel setId(long id) {
        super.m((id));
        return this;
    }

    @Override
    public void a(PolicyDetailHolder object, int position) {
    }

    @Override
    public void b(int position, PolicyDetailHolder object) {
    }

    @Override
    public PolicyDetailHolder x(final ViewParent parent) {
        return new PolicyDetailHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeaderModel)) return false;
        if (!super.equals(o)) return false;
        HeaderModel that = (HeaderModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        // Double.compare treats two NaN values as equal and keeps 0.0 apart from -0.0, which
        // matches how doubleToLongBits behaves in hashCode.
        return Double.compare(that.sizeInMb, sizeInMb) == 0;
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(sizeInMb);
        // Example: for sizeInMb 1.0 the bits are 0x3FF0000000000000, so the fold gives 0x3FF00000,
        // which is 1072693248.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "HeaderModel_{" +
                "title=" + title +
                ", desc=" + subTitle +
                ", filesSizeInMB=" + sizeInMb +
                "}" + super.toString();
    }
}
