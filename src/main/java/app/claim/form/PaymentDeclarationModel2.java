/*
 * Concrete GeneratedModel over PaymentDeclarationModel for a declaration with an accepted flag and
 * a check listener, set by chained setters that call p() before each write. Equality and hashing
 * compare the declaration by value, the flag exactly, and the listener only by presence. x returns
 * a new PaymentDeclarationHolder and j a fixed int, while a, b and u have empty bodies.
 */
package app.claim.form;

import android.view.ViewParent;

import co.obsatix.domain.models.claim.structure.PaymentDeclaration;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class PaymentDeclarationModel2 extends PaymentDeclarationModel implements GeneratedModel<PaymentDeclarationModel.PaymentDeclarationHolder> {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentDeclarationModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PaymentDeclarationModel2 m = (PaymentDeclarationModel2) obj;
        PaymentDeclaration paymentDeclaration = this.declaration;
        if (paymentDeclaration == null ? m.declaration != null : !paymentDeclaration.equals(m.declaration)) {
            return false;
        }
        if (this.checked != m.checked) {
            return false;
        }
        // Only whether a listener is set counts, so replacing one non-null listener with another
        // leaves equals true.
        if ((this.onCheckChanged == null) == (m.onCheckChanged == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        int hashCode = (result * 28629151) + (this.declaration != null ? this.declaration.hashCode() : 0);
        // Example: a null declaration, checked true and a listener set give ((parent * 31^5 + 0) *
        // 31 + 1) * 31 + 1.
        int i = (((hashCode * 31) + (this.checked ? 1 : 0)) * 31) + (this.onCheckChanged != null ? 1 : 0);
        return i;
    }

    @Override
    public String toString() {
        // The label accepted prints the checked field.
        return "PaymentDeclarationHolder_{declaration=" + this.declaration + ", accepted=" + this.checked + "}" + super.toString();
    }

    @Override
    public void a(PaymentDeclarationHolder holder, int i) {
    }

    @Override
    public void b(int i, PaymentDeclarationHolder holder) {
    }

    @Override
    public PaymentDeclarationHolder x(ViewParent parent) {
        return new PaymentDeclarationHolder();
    }

    @Override
    public int j() {
        return 2131558639;
    }

    @Override
    public EpoxyModel<PaymentDeclarationHolder> m(long j) {
        super.m(j);
        return this;
    }

    @Override
    public void u(PaymentDeclarationHolder holder) {
    }

    public PaymentDeclarationModel2 bankPaymentDeclaration() {
        // Hands n a fixed label string and returns this for chaining.
        n("bank payment declaration");
        return this;
    }


    public PaymentDeclarationModel2 setDeclaration(PaymentDeclaration declaration) {
        p();
        this.declaration = declaration;
        return this;
    }

    /**
     * Writes the argument into checked, the same flag that equals, hashCode and toString read.
     */
    public PaymentDeclarationModel2 setAccepted(boolean accepted) {
        p();
        this.checked = accepted;
        return this;
    }


    public PaymentDeclarationModel2 setListener(DeclarationCheckListener listener) {
        p();
        this.onCheckChanged = listener;
        return this;
    }
}
