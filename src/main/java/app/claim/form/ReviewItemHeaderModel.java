/*
 * Concrete GeneratedModel over EditHeaderModel that compares and hashes three things on top of the
 * parent's state: an edit-click listener by presence, a header string by value, and an icon
 * resource id as an int. x returns a new EditHeaderHolder and j a fixed int, u defers to the
 * parent, and a and b are empty.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ReviewItemHeaderModel extends EditHeaderModel implements GeneratedModel<EditHeaderModel.EditHeaderHolder> {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewItemHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ReviewItemHeaderModel m = (ReviewItemHeaderModel) obj;
        // The XOR is true when exactly one side has a listener, which falls through to false; only
        // when both or neither have one are the header and then iconResId compared.
        if (!((this.onEditClick == null) ^ (m.onEditClick == null))) {
            String str = this.header;
            if (str == null ? m.header == null : str.equals(m.header)) {
                return this.iconResId == m.iconResId;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        int hashCode = ((result * 28629151) + (this.onEditClick != null ? 1 : 0)) * 31;
        String str = this.header;
        // Example: a listener set, a null header and iconResId 5 give ((parent * 31^5 + 1) * 31 +
        // 0) * 31 + 5.
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.iconResId;
    }

    @Override
    public String toString() {
        // The label iconRes prints iconResId.
        return "ReviewItemHeaderHolder_{header=" + this.header + ", iconRes=" + this.iconResId + "}" + super.toString();
    }

    @Override
    public void a(EditHeaderModel.EditHeaderHolder holder, int i) {
    }



    @Override
    public void b(int i, EditHeaderModel.EditHeaderHolder holder) {
    }



    @Override
    public EditHeaderModel.EditHeaderHolder x(ViewParent parent) {
        return new EditHeaderModel.EditHeaderHolder();
    }

    @Override
    public int j() {
        return 2131558646;
    }

    @Override
    public EpoxyModel m(long j) {
        super.m(j);
        return this;
    }


    @Override
    public void u(EditHeaderModel.EditHeaderHolder holder) {
        super.u(holder);
    }
}
