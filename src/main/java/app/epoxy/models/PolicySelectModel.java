/*
 * A selectable policy card row shown with item_policy_select on top of PolicyCardModel, adding
 * only equality, hashing and printing over the inherited fields. equals checks the name, number,
 * address, start date, expiry date, the isActive flag and whether onActiveChanged is set. hashCode
 * mixes those same values in the same order. toString prints isActive under the label checked.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class PolicySelectModel extends PolicyCardModel
        implements GeneratedModel<PolicyCardModel.PolicyCardHolder> {

    @Override
    public void u(PolicyCardHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_policy_select;
    }

    @Override
    public void a(PolicyCardHolder object, int position) {
    }

    @Override
    public void b(int position, PolicyCardHolder object) {
    }

    @Override
    public PolicyCardHolder x(final ViewParent parent) {
        return new PolicyCardHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PolicySelectModel)) return false;
        if (!super.equals(o)) return false;
        PolicySelectModel that = (PolicySelectModel) o;
        if (policyName != null ? !policyName.equals(that.policyName) : that.policyName != null) {
            return false;
        }
        if (policyNumber != null ? !policyNumber.equals(that.policyNumber) : that.policyNumber != null) {
            return false;
        }
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
            return false;
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
            return false;
        }
        // isActive is compared directly, so once a card is checked or unchecked it no longer
        // equals its earlier copy.
        if (isActive != that.isActive) return false;
        // Only the presence of the listener matters: two cards with different non-null
        // onActiveChanged handlers still compare equal.
        return (onActiveChanged == null) == (that.onActiveChanged == null);
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        // A null string adds 0, which lines up with equals treating two nulls as equal.
        result = 31 * result + (policyName != null ? policyName.hashCode() : 0);
        result = 31 * result + (policyNumber != null ? policyNumber.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        // email is always null
        result = 31 * result;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = 31 * result + (isActive ? 1 : 0);
        result = 31 * result + ((onActiveChanged == null) ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "PolicySelectModel_{" +
                "policyName=" + policyName +
                ", policyNumber=" + policyNumber +
                ", address=" + address +
                ", email=" + null +
                ", startDate=" + startDate +
                ", expiryDate=" + expiryDate +
                ", checked=" + isActive +
                "}" + super.toString();
    }
}
