/*
 * Epoxy model for a benefit row holding titile, description, imageUrl and an onClick listener,
 * with empty bind hooks. Its equals and hashCode feed Epoxy's diffing. The text fields are
 * compared null-safely, and the listener is compared only by whether it is set.
 */
package app.coverage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class CarRenewalBenefitModel_ extends CarRenewalBenefitModel implements GeneratedModel<CarRenewalBenefitModel.Holder> {

    @Override
    public final void unbind(CarRenewalBenefitModel.Holder holder) {
    }

    @Override
    public final void handlePostBind(CarRenewalBenefitModel.Holder holder, int position) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, CarRenewalBenefitModel.Holder holder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarRenewalBenefitModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarRenewalBenefitModel_ that = (CarRenewalBenefitModel_) o;
        // Each text field check is null-safe: two nulls match, but a null against a value does
        // not.
        if (titile != null ? !titile.equals(that.titile) : that.titile != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        // Listeners count by presence only, so replacing one listener with another does not make
        // two models unequal.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // Each step adds one field's hash (0 for null) and then multiplies by 31, so field order
        // changes the result. onClick adds 1 when it is set, which matches equals.
        result = (result + (titile != null ? titile.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558465;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "CarRenewalBenefitModel_{titile=" + titile + ", description=" + description + ", imageUrl=" + imageUrl + "}" + super.toString();
    }

    @Override
    public final CarRenewalBenefitModel.Holder createNewHolder(ViewParent parent) {
        return new CarRenewalBenefitModel.Holder();
    }
}
