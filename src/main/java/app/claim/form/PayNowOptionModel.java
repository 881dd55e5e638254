/*
 * Concrete GeneratedModel over PaymentOptionModel that holds a list of payment options, the
 * selected PaymentOptionType and a selection listener. Chained setters fill these, each calling
 * p() before writing its field. equals and hashCode compare the list and the selected type by
 * value but the listener only by whether it is null. x supplies a new PaymentOptionHolder, j a
 * fixed int, and u passes straight to the parent.
 */
package app.claim.form;

import android.view.ViewParent;

import co.obsatix.domain.models.claim.structure.PaymentOption;
import co.obsatix.domain.models.claim.structure.PaymentOptionType;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public final class PayNowOptionModel extends PaymentOptionModel implements GeneratedModel<PaymentOptionModel.PaymentOptionHolder> {


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PayNowOptionModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PayNowOptionModel m = (PayNowOptionModel) obj;
        List<PaymentOption> list = this.paymentOptions;
        if (list == null ? m.paymentOptions != null : !list.equals(m.paymentOptions)) {
            return false;
        }
        PaymentOptionType paymentOptionType = this.selectedOptionType;
        if (paymentOptionType == null ? m.selectedOptionType != null : !paymentOptionType.equals(m.selectedOptionType)) {
            return false;
        }
        // Listeners count only by presence: two models with different non-null listeners still
        // compare equal, so swapping in a new listener alone does not make this model unequal to
        // an earlier one.
        if ((this.onOptionSelected == null) == (m.onOptionSelected == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        int hashCode = (result * 28629151) + (this.paymentOptions != null ? this.paymentOptions.hashCode() : 0);
        int hashCode2 = (hashCode * 31) + (this.selectedOptionType != null ? this.selectedOptionType.hashCode() : 0);
        // A non-null listener adds 1 and a null one adds 0, never the listener's own hash, which
        // keeps models that equals treats as equal hashing alike.
        int i = (hashCode2 * 31) + (this.onOptionSelected != null ? 1 : 0);
        return i;
    }

    @Override
    public String toString() {
        return "PaymentOptionHolder_{paymentOptions=" + this.paymentOptions + ", selectedOption=" + this.selectedOptionType + "}" + super.toString();
    }

    @Override
    public void a(PaymentOptionModel.PaymentOptionHolder holder, int i) {
    }


    @Override
    public void b(int i, PaymentOptionModel.PaymentOptionHolder holder) {
    }


    @Override
    public void u(PaymentOptionModel.PaymentOptionHolder holder) {
        super.u(holder);
    }

    public PayNowOptionModel payNowOption() {
        // Hands n a fixed label string and returns this, so the call can sit in a setter chain.
        n("PayNow payment option");
        return this;
    }

    /**
     * Takes a raw List and stores the given reference; equals and hashCode later read it through
     * the List interface.
     */
    public PayNowOptionModel setPaymentOptions(List paymentOptions) {
        p();
        this.paymentOptions = paymentOptions;
        return this;
    }

    public PayNowOptionModel setSelectedOption(PaymentOptionType paymentOptionType) {
        p();
        this.selectedOptionType = paymentOptionType;
        return this;
    }

    public PayNowOptionModel setListener(OptionSelectedListener listener) {
        p();
        this.onOptionSelected = listener;
        return this;
    }


    @Override
    public PaymentOptionModel.PaymentOptionHolder x(ViewParent parent) {
        return new PaymentOptionModel.PaymentOptionHolder();
    }


    @Override
    public EpoxyModel m(long j) {
        super.m(j);
        return this;
    }


    @Override
    public int j() {
        return 2131558642;
    }
}
