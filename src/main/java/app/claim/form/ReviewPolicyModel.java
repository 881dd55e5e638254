/*
 * Concrete GeneratedModel over AcceptPolicyModel with an accepted flag and two listeners, one for
 * check changes and one for policy clicks. Chained setters fill these, each calling p() before its
 * write. equals and hashCode compare the flag exactly and each listener only by whether it is
 * null, and toString prints only the flag. x returns a new AcceptPolicyHolder, j a fixed int, and
 * u defers to the parent.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ReviewPolicyModel extends AcceptPolicyModel implements GeneratedModel<AcceptPolicyModel.AcceptPolicyHolder> {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewPolicyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ReviewPolicyModel m = (ReviewPolicyModel) obj;
        // Any of three mismatches fails: one side alone has a check listener, the flags differ, or
        // one side alone has a click listener.
        if ((this.onCheckChanged == null) ^ (m.onCheckChanged == null) || this.isChecked != m.isChecked || (this.onClickPolicy == null) != (m.onClickPolicy == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        return (((((((super.hashCode() * 28629151) + (this.onCheckChanged != null ? 1 : 0)) * 31) + (this.isChecked ? 1 : 0)) * 31) + (this.onClickPolicy != null ? 1 : 0)));
    }


    @Override
    public String toString() {
        return "ReviewPolicyHolder_{accepted=" + this.isChecked + "}" + super.toString();
    }

    @Override
    public AcceptPolicyModel.AcceptPolicyHolder x(ViewParent parent) {
        return new AcceptPolicyModel.AcceptPolicyHolder();
    }

    @Override
    public void b(int i, AcceptPolicyModel.AcceptPolicyHolder holder) {
    }

    @Override
    public void a(AcceptPolicyModel.AcceptPolicyHolder holder, int i) {
    }

    @Override
    public int j() {
        return 2131558647;
    }

    @Override
    public EpoxyModel m(long j) {
        super.m(j);
        return this;
    }

    @Override
    public void u(AcceptPolicyModel.AcceptPolicyHolder holder) {
        super.u(holder);
    }

    public ReviewPolicyModel reviewPolicy() {
        // Gives n a fixed label string and returns this.
        n("policy");
        return this;
    }

    /**
     * Stores the given PolicyCheckListener in onCheckChanged, whose presence equals and hashCode
     * compare.
     */
    public ReviewPolicyModel setPolicyText(PolicyCheckListener listener) {
        p();
        this.onCheckChanged = listener;
        return this;
    }

    public ReviewPolicyModel setListener(PolicyClickListener listener) {
        p();
        this.onClickPolicy = listener;
        return this;
    }

    /**
     * Writes isChecked, the only field that toString prints.
     */
    public ReviewPolicyModel setAccepted(boolean accepted) {
        p();
        this.isChecked = accepted;
        return this;
    }
}
