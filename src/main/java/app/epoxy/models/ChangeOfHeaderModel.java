/*
 * Describes one list row shown with item_download_size_option, adding chained setters and
 * value-based equality on top of PolicyDownloadModel. Each setter calls p() before writing an
 * inherited field and then returns the same model, so calls can be chained. equals, hashCode and
 * toString all read those inherited fields. Callbacks count only by whether they are set, so two
 * rows with different non-null listeners compare equal.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ChangeOfHeaderModel extends PolicyDownloadModel
        implements GeneratedModel<PolicyDownloadModel.SizeOptionHolder> {

    @Override
    public void u(SizeOptionHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_download_size_option;
    }

    /**
     * Writes sizeVisible, which both equals and hashCode read, so a true copy and a false copy of
     * an otherwise identical row are different models.
     */
    public ChangeOfHeaderModel setCheckedLife(boolean checkedLife) {
        p();
        this.sizeVisible = checkedLife;
        return this;
    }

    public ChangeOfHeaderModel setFilesSizeInMB(double filesSizeInMB) {
        p();
        this.sizeInMb = filesSizeInMB;
        return this;
    }

    @Override
    public void a(SizeOptionHolder object, int position) {
    }

    @Override
    public void b(int position, SizeOptionHolder object) {
    }

    @Override
    public SizeOptionHolder x(final ViewParent parent) {
        return new SizeOptionHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeOfHeaderModel)) return false;
        if (!super.equals(o)) return false;
        ChangeOfHeaderModel that = (ChangeOfHeaderModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (selectedOption != null ? !selectedOption.equals(that.selectedOption) : that.selectedOption != null)
            return false;
        // Double.compare is used instead of ==, so two NaN sizes count as equal while 0.0 and -0.0
        // count as different, in line with the bit-based hash below.
        if (Double.compare(that.sizeInMb, sizeInMb) != 0) return false;
        if (sizeVisible != that.sizeVisible) return false;
        return (onOptionChanged == null) == (that.onOptionChanged == null);
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (selectedOption != null ? selectedOption.hashCode() : 0);
        long temp;
        // Folds the 64 bits of the double into an int by XORing the high and low halves: 0.0 gives
        // 0, while -0.0, which has only the sign bit set, gives Integer.MIN_VALUE.
        temp = Double.doubleToLongBits(sizeInMb);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (sizeVisible ? 1 : 0);
        // Adds 1 when a listener is set and 0 otherwise, matching equals, which compares the
        // listener only by null-ness.
        result = 31 * result + ((onOptionChanged == null) ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "ChangeOfHeaderModel_{" +
                "title=" + title +
                ", subTitle=" + subTitle +
                ", body=" + body +
                ", option=" + selectedOption +
                ", filesSizeInMB=" + sizeInMb +
                ", checkedLife=" + sizeVisible +
                "}" + super.toString();
    }
}
