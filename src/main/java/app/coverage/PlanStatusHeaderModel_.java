/*
 * Epoxy model for a status header with the same two fields as a plan row, title and selected, but
 * with its own default layout and holder class. Equality and hashing mix title and selected into
 * the base model's result, so a change in selection shows up in Epoxy's diffing. The remaining
 * hooks are empty.
 */
package app.coverage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class PlanStatusHeaderModel_ extends PlanStatusHeaderModel implements GeneratedModel<PlanStatusHeaderModel.Holder> {

    @Override
    public final void unbind(PlanStatusHeaderModel.Holder holder) {
    }

    @Override
    public final void handlePostBind(PlanStatusHeaderModel.Holder holder, int position) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, PlanStatusHeaderModel.Holder holder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlanStatusHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlanStatusHeaderModel_ that = (PlanStatusHeaderModel_) o;
        // The check is null-safe: a null title equals only another null title.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return selected == that.selected;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // Example: title "A" with selected false gives (base*28629151 + "A".hashCode())*31 + 0.
        return (result + (title != null ? title.hashCode() : 0)) * 31 + (selected ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Epoxy inflates this layout resource for the model unless another layout is set on it.
        return 2131558812;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "PlanStatusHeaderModel_{title=" + title + ", selected=" + selected + "}" + super.toString();
    }

    @Override
    public final PlanStatusHeaderModel.Holder createNewHolder(ViewParent parent) {
        return new PlanStatusHeaderModel.Holder();
    }
}
