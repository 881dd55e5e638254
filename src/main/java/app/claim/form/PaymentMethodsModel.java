/*
 * Concrete GeneratedModel over PaymentMethodModel that holds a list of payment methods, the
 * selected PaymentType and a selection listener. Chained setters fill these, each calling p()
 * before its write. equals and hashCode compare the list and the selected type by value but the
 * listener only by whether it is null. x supplies a new PaymentMethodHolder, j a fixed int, and u
 * passes straight to the parent.
 */
package app.claim.form;

import android.view.ViewParent;

import co.obsatix.domain.models.claim.structure.PaymentMethod;
import co.obsatix.domain.models.claim.structure.PaymentType;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public final class PaymentMethodsModel extends PaymentMethodModel implements GeneratedModel<PaymentMethodModel.PaymentMethodHolder> {


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PaymentMethodsModel m = (PaymentMethodsModel) obj;
        List<PaymentMethod> list = this.paymentMethods;
        if (list == null ? m.paymentMethods != null : !list.equals(m.paymentMethods)) {
            return false;
        }
        PaymentType paymentType = this.selectedPaymentType;
        if (paymentType == null ? m.selectedPaymentType != null : !paymentType.equals(m.selectedPaymentType)) {
            return false;
        }
        // Listener presence is all that is compared, so two models with distinct non-null
        // listeners are equal when the list and the selected type match.
        if ((this.onPaymentSelected == null) == (m.onPaymentSelected == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        int hashCode = (result * 28629151) + (this.paymentMethods != null ? this.paymentMethods.hashCode() : 0);
        int hashCode2 = (hashCode * 31) + (this.selectedPaymentType != null ? this.selectedPaymentType.hashCode() : 0);
        // A listener adds 1 and null adds 0; for example, a null list, a null selected type and a
        // set listener give ((parent * 31^5 + 0) * 31 + 0) * 31 + 1.
        int i = (hashCode2 * 31) + (this.onPaymentSelected != null ? 1 : 0);
        return i;
    }

    @Override
    public String toString() {
        return "PaymentMethodsHolder_{paymentMethods=" + this.paymentMethods + ", selectedPaymentType=" + this.selectedPaymentType + "}" + super.toString();
    }

    @Override
    public void a(PaymentMethodModel.PaymentMethodHolder holder, int i) {
    }

    @Override
    public void b(int i, PaymentMethodModel.PaymentMethodHolder holder) {
    }


    @Override
    public void u(PaymentMethodModel.PaymentMethodHolder holder) {
        super.u(holder);
    }

    public PaymentMethodsModel paymentMethodsHolder() {
        // Hands n a fixed label string and returns this so the setters can follow in a chain.
        n("payment methods holder");
        return this;
    }

    /**
     * Takes a raw List and stores the given reference, which equals and hashCode read through the
     * List interface.
     */
    public PaymentMethodsModel setPaymentMethods(List paymentMethods) {
        p();
        this.paymentMethods = paymentMethods;
        return this;
    }

    /**
     * Stores the selected type that equals checks by value.
     */
    public PaymentMethodsModel setSelectedPaymentType(PaymentType paymentType) {
        p();
        this.selectedPaymentType = paymentType;
        return this;
    }

    public PaymentMethodsModel setListener(PaymentSelectedListener listener) {
        p();
        this.onPaymentSelected = listener;
        return this;
    }


    @Override
    public PaymentMethodModel.PaymentMethodHolder x(ViewParent parent) {
        return new PaymentMethodModel.PaymentMethodHolder();
    }


    @Override
    public EpoxyModel m(long j) {
        super.m(j);
        return this;
    }

    @Override
    public int j() {
        return 2131558641;
    }
}
