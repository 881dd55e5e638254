/*
 * Concrete GeneratedModel over FileFormatModel that adds fileSize and paddingRes to the parent's
 * state in equals, hashCode and toString. x returns a new FileFormatHolder and j returns a fixed
 * int; the a, b and u overrides have empty bodies.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class AttachmentHeaderModel extends FileFormatModel implements GeneratedModel<FileFormatModel.FileFormatHolder> {

    @Override
    public void a(FileFormatHolder holder, int i) {
    }

    @Override
    public void b(int i, FileFormatHolder holder) {
    }


    @Override
    public FileFormatHolder x(ViewParent parent) {
        return new FileFormatHolder();
    }

    @Override
    public int j() {
        return 2131558624;
    }

    @Override
    public EpoxyModel<FileFormatHolder> m(long j) {
        super.m(j);
        return this;
    }

    @Override
    public void u(FileFormatHolder holder) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttachmentHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AttachmentHeaderModel m = (AttachmentHeaderModel) obj;
        // Double.compare rather than == makes two NaN sizes equal and tells 0.0 from -0.0, which
        // keeps equals in step with the bit-based hash below.
        if (Double.compare(m.fileSize, this.fileSize) != 0) {
            return false;
        }
        return this.paddingRes == m.paddingRes;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The 64 bits are folded into an int as high half XOR low half; for fileSize 1.0 the bits
        // are 0x3FF0000000000000, giving 0x3FF00000.
        long bits = Double.doubleToLongBits(this.fileSize);
        // 28629151 == 31^5
        return ((((result * 28629151) + ((int) (bits ^ (bits >>> 32)))) * 31) + this.paddingRes);
    }

    @Override
    public String toString() {
        // The label margin prints paddingRes.
        return "AttachmentHeaderHolder_{filesSizeInMB=" + this.fileSize + ", margin=" + this.paddingRes + "}" + super.toString();
    }
}
