/*
 * Concrete GeneratedModel over PaymentHeaderModelBase with no fields of its own. Equality and
 * hashing defer to the parent, and paymentStepHeader passes a fixed label to n and returns this
 * for chaining. x builds a new Holder, j returns a fixed int, and u, a and b are empty.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class PaymentHeaderModel extends PaymentHeaderModelBase implements GeneratedModel<PaymentHeaderModelBase.Holder> {

    @Override
    public void u(Holder holder) {
    }

    public PaymentHeaderModel paymentStepHeader() {
        n("Payment step header");
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 923521 == 31^4
        return result * 923521;
    }

    @Override
    public String toString() {
        return "PaymentHeaderHolder_{}" + super.toString();
    }

    @Override
    public void a(Holder holder, int i) {
    }

    @Override
    public void b(int i, Holder holder) {
    }

    @Override
    public Holder x(ViewParent parent) {
        return new Holder();
    }

    @Override
    public int j() {
        return 2131558640;
    }

    @Override
    public EpoxyModel<Holder> m(long j) {
        super.m(j);
        return this;
    }
}
