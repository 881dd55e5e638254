/*
 * Concrete GeneratedModel over FileNoticeModel that compares and hashes the mandatoryFile and
 * numbering strings on top of the parent's state. x returns a new FileNoticeHolder and j a fixed
 * int; a, b and u do nothing.
 */
package app.claim.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class MandatoryFilesValueModel extends FileNoticeModel implements GeneratedModel<FileNoticeModel.FileNoticeHolder> {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MandatoryFilesValueModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MandatoryFilesValueModel m = (MandatoryFilesValueModel) obj;
        String str = this.mandatoryFile;
        // Null-safe string comparison: two nulls match, while null against any non-null string is
        // a mismatch, and two non-null strings go through String.equals.
        if (str == null ? m.mandatoryFile != null : !str.equals(m.mandatoryFile)) {
            return false;
        }
        String str2 = this.numbering;
        String str3 = m.numbering;
        if (str2 == null ? str3 != null : !str2.equals(str3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        int hashCode = (result * 28629151) + (this.mandatoryFile != null ? this.mandatoryFile.hashCode() : 0);
        // A null field adds 0, so mandatoryFile "A" with a null numbering hashes as (parent * 31^5
        // + 65) * 31.
        return (hashCode * 31) + (this.numbering != null ? this.numbering.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MandatoryFilesValueHolder_{mandatoryFile=" + this.mandatoryFile + ", numbering=" + this.numbering + "}" + super.toString();
    }
    @Override
    public void b(int i, FileNoticeHolder holder) {
    }

    @Override
    public void a(FileNoticeHolder holder, int i) {
    }



    @Override
    public FileNoticeHolder x(ViewParent parent) {
        return new FileNoticeHolder();
    }

    @Override
    public int j() {
        return 2131558637;
    }

    @Override
    public EpoxyModel<FileNoticeHolder> m(long j) {
        super.m(j);
        return this;
    }
    @Override
    public void u(FileNoticeHolder holder) {
    }
}
