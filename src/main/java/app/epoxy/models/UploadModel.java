/*
 * An upload field row shown with item_upload_field on UploadFieldModel, with chained setters that
 * call p() and then write inherited fields under other names. setTitle stores into label,
 * setSubTitle into linkHtml, setErrorMode into required and setCheckedLife into hasTooltip.
 * toString prints the fields back under the setter names. equals and hashCode cover required,
 * label, linkHtml, hasTooltip, mandatory and whether onClick is set, in that same order.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;
import kotlin.jvm.functions.Function0;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class UploadModel extends UploadFieldModel
        implements GeneratedModel<UploadFieldModel.Holder> {

    @Override
    public void u(UploadFieldModel.Holder object) {
    }

    @Override
    public int j() {
        return R.layout.item_upload_field;
    }

    public UploadModel setCheckedLife(boolean checkedLife) {
        p();
        this.hasTooltip = checkedLife;
        return this;
    }

    @Override
    public boolean isMandatory() {
        return mandatory;
    }

    /**
     * Stores the given Function0 in onClick.
     */
    public UploadModel setMandatoryState(Function0 onClick) {
        p();
        this.onClick = onClick;
        return this;
    }

    public UploadModel setTitle(String title) {
        p();
        this.label = title;
        return this;
    }

    public UploadModel setSubTitle(String subTitle) {
        p();
        this.linkHtml = subTitle;
        return this;
    }

    /**
     * errorMode is stored as required, the first field that both equals and hashCode read.
     */
    public UploadModel setErrorMode(boolean errorMode) {
        p();
        this.required = errorMode;
        return this;
    }

    @Override
    public void a(UploadFieldModel.Holder object, int position) {
    }

    @Override
    public void b(int position, UploadFieldModel.Holder object) {
    }

    @Override
    public UploadFieldModel.Holder x(final ViewParent parent) {
        return new UploadFieldModel.Holder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadModel)) return false;
        if (!super.equals(o)) return false;
        UploadModel that = (UploadModel) o;
        if (required != that.required) return false;
        if (label != null ? !label.equals(that.label) : that.label != null)
            return false;
        if (linkHtml != null ? !linkHtml.equals(that.linkHtml) : that.linkHtml != null)
            return false;
        if (hasTooltip != that.hasTooltip) return false;
        if (mandatory != that.mandatory) return false;
        // onClick counts only by null-ness, so swapping one non-null Function0 for another leaves
        // the models equal.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        // Example: with required true and every other field null or false, the six steps add 1 and
        // then 0 five times, giving the parent hash times 31^10, plus 31^5 (28629151).
        result = 31 * result + (required ? 1 : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (linkHtml != null ? linkHtml.hashCode() : 0);
        result = 31 * result + (hasTooltip ? 1 : 0);
        result = 31 * result + (mandatory ? 1 : 0);
        result = 31 * result + ((onClick == null) ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "UploadModel_{" +
                "errorMode=" + required +
                ", title=" + label +
                ", subTitle=" + linkHtml +
                ", checkedLife=" + hasTooltip +
                ", isMandatory=" + mandatory +
                "}" + super.toString();
    }
}
