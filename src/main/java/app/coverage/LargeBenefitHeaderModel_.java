/*
 * Epoxy model for a large header with titile, textSize and an onClick listener. The chained
 * setters textSize and titile each call onMutation before writing. equals and hashCode cover
 * titile, textSize and whether onClick is set, so Epoxy's diffing sees changes to the text or the
 * size.
 */
package app.coverage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class LargeBenefitHeaderModel_ extends LargeBenefitHeaderModel implements GeneratedModel<LargeBenefitHeaderModel.Holder> {

    @Override
    public final void unbind(LargeBenefitHeaderModel.Holder holder) {
    }

    /**
     * The float is stored as given, with no range check here.
     */
    public final LargeBenefitHeaderModel_ textSize(float textSize) {
        onMutation();
        this.textSize = textSize;
        return this;
    }

    public final LargeBenefitHeaderModel_ titile(String titile) {
        onMutation();
        this.titile = titile;
        return this;
    }

    @Override
    public final void handlePostBind(LargeBenefitHeaderModel.Holder holder, int position) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, LargeBenefitHeaderModel.Holder holder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LargeBenefitHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LargeBenefitHeaderModel_ that = (LargeBenefitHeaderModel_) o;
        if (titile != null ? !titile.equals(that.titile) : that.titile != null) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0F as different from
        // -0.0F.
        if (Float.compare(that.textSize, textSize) != 0) {
            return false;
        }
        // onClick counts only by whether it is set.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        result = (result + (titile != null ? titile.hashCode() : 0)) * 31;
        // The test -0.0F != 0.0F is false, so both zeros hash to 0. This stays consistent with
        // equals, which only needs equal models to share a hash.
        return (result + (textSize != 0.0F ? Float.floatToIntBits(textSize) : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558702;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "LargeBenefitHeaderModel_{titile=" + titile + ", textSize=" + textSize + "}" + super.toString();
    }

    @Override
    public final LargeBenefitHeaderModel.Holder createNewHolder(ViewParent parent) {
        return new LargeBenefitHeaderModel.Holder();
    }
}
