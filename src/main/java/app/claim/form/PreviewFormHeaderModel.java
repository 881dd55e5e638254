/*
 * Concrete GeneratedModel over HeaderModel whose only state beyond the parent's is a header
 * string. setHeader writes it after calling p(), and equals, hashCode and toString cover it. x
 * returns a new HeaderHolder and j a fixed int; a, b and u do nothing.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class PreviewFormHeaderModel extends HeaderModel implements GeneratedModel<HeaderModel.HeaderHolder> {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PreviewFormHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PreviewFormHeaderModel m = (PreviewFormHeaderModel) obj;
        String str = this.header;
        // A null header equals only another null header; otherwise String.equals decides.
        if (str == null ? m.header != null : !str.equals(m.header)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        int hashCode = (result * 28629151) + (this.header != null ? this.header.hashCode() : 0);
        return hashCode;
    }


    @Override
    public String toString() {
        return "PreviewFormHeaderHolder_{header=" + this.header + "}" + super.toString();
    }



    @Override
    public void a(HeaderModel.HeaderHolder holder, int i) {
    }



    @Override
    public void b(int i, HeaderModel.HeaderHolder holder) {
    }

    @Override
    public void u(HeaderModel.HeaderHolder holder) {
    }


    @Override
    public HeaderModel.HeaderHolder x(ViewParent parent) {
        return new HeaderModel.HeaderHolder();
    }

    @Override
    public int j() {
        return 2131558643;
    }


    @Override
    public EpoxyModel m(long j) {
        super.m(j);
        return this;
    }

    public PreviewFormHeaderModel setHeader(String header) {
        // Returns this so the call can chain with other setters.
        p();
        this.header = header;
        return this;
    }
}
