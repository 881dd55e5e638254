/*
 * Epoxy model for a header row with a single text field, titile, and an empty holder. Callers
 * chain defaultId and defaultTitle to fill it in. Equality and hashing combine the base model's
 * state with titile, so Epoxy's diffing can tell when the row changed, while the bind, unbind and
 * visibility hooks do nothing.
 */
package app.coverage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class AddOnsHeaderModel_ extends AddOnsHeaderModel implements GeneratedModel<AddOnsHeaderModel.Holder> {

    @Override
    public final void unbind(AddOnsHeaderModel.Holder holder) {
    }

    /**
     * A fixed string is used as the id, so this row keeps the same identity each time the models
     * are rebuilt.
     */
    public final AddOnsHeaderModel_ defaultId() {
        id("add-ons header");
        return this;
    }

    public final AddOnsHeaderModel_ defaultTitle() {
        // onMutation runs before the write so Epoxy can reject a change made after the model was
        // added.
        onMutation();
        titile = "Include more add-ons to maximise your coverage:";
        return this;
    }

    @Override
    public final void handlePostBind(AddOnsHeaderModel.Holder holder, int position) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, AddOnsHeaderModel.Holder holder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddOnsHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddOnsHeaderModel_ that = (AddOnsHeaderModel_) o;
        if (titile != null ? !titile.equals(that.titile) : that.titile != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is scaled by the constant and then titile's hash is added; a null titile
        // adds 0.
        int result = super.hashCode() * 28629151;
        return result + (titile != null ? titile.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558433;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "AddOnsHeaderModel_{titile=" + titile + "}" + super.toString();
    }

    @Override
    public final AddOnsHeaderModel.Holder createNewHolder(ViewParent parent) {
        return new AddOnsHeaderModel.Holder();
    }
}
