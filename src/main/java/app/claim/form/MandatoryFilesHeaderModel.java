/*
 * Concrete GeneratedModel over MandatoryFilesHeaderModelBase with no fields of its own. Equality
 * and hashing defer to the parent, x builds a new Holder and j returns a fixed int, while the a, b
 * and u overrides are empty.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class MandatoryFilesHeaderModel extends MandatoryFilesHeaderModelBase implements GeneratedModel<MandatoryFilesHeaderModelBase.Holder> {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MandatoryFilesHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Once the type check passes, only the parent's state decides equality, so any two
        // instances with equal base state compare equal.
        return true;
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        return super.hashCode() * 923521;
    }

    @Override
    public void a(Holder holder, int i) {
    }

    @Override
    public void u(Holder holder) {
    }

    @Override
    public String toString() {
        return "MandatoryFilesHeaderHolder_{}" + super.toString();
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
        return 2131558636;
    }

    @Override
    public EpoxyModel<Holder> m(long j) {
        super.m(j);
        return this;
    }

}
