/*
 * Epoxy model for a header row with titile, a showEdit flag and an EditAction callback.
 * onEditClick is the only chained setter here. Equality and hashing combine titile, showEdit and
 * whether a callback is set with the base model's state. The pre-bind, post-bind, unbind and
 * visibility hooks are all empty.
 */
package app.coverage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class CarRenewalHeaderModel_ extends CarRenewalHeaderModel implements GeneratedModel<CarRenewalHeaderModel.Holder> {

    @Override
    public final void unbind(CarRenewalHeaderModel.Holder holder) {
    }

    /**
     * Calls onMutation before storing the callback so Epoxy can reject the change if the model was
     * already added, then returns this for chaining.
     */
    public final CarRenewalHeaderModel_ onEditClick(EditAction onEditClick) {
        onMutation();
        this.onEditClick = onEditClick;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, CarRenewalHeaderModel.Holder holder, int position) {
    }

    @Override
    public final void handlePostBind(CarRenewalHeaderModel.Holder holder, int position) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, CarRenewalHeaderModel.Holder holder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarRenewalHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarRenewalHeaderModel_ that = (CarRenewalHeaderModel_) o;
        if (titile != null ? !titile.equals(that.titile) : that.titile != null) {
            return false;
        }
        if (showEdit != that.showEdit) {
            return false;
        }
        // Only the presence of the callback matters, so two models holding different EditAction
        // instances still compare equal.
        return (onEditClick == null) == (that.onEditClick == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // Example: with titile null, showEdit true and a callback set, the result is
        // ((base*28629151 + 0)*31 + 1)*31 + 1.
        return ((result + (titile != null ? titile.hashCode() : 0)) * 31 + (showEdit ? 1 : 0)) * 31 + (onEditClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558468;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "CarRenewalHeaderModel_{titile=" + titile + ", showEdit=" + showEdit + "}" + super.toString();
    }

    @Override
    public final CarRenewalHeaderModel.Holder createNewHolder(ViewParent parent) {
        return new CarRenewalHeaderModel.Holder();
    }
}
