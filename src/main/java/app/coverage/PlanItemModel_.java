/*
 * Epoxy model for a plan row holding a title and a selected flag. equals and hashCode cover both
 * fields on top of the base model's state, so toggling selected makes the model differ and Epoxy's
 * diffing picks up the change. The bind, unbind and visibility hooks do nothing.
 */
package app.coverage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class PlanItemModel_ extends PlanItemModel implements GeneratedModel<PlanItemModel.Holder> {

    @Override
    public final void unbind(PlanItemModel.Holder holder) {
    }

    @Override
    public final void handlePostBind(PlanItemModel.Holder holder, int position) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, PlanItemModel.Holder holder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlanItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlanItemModel_ that = (PlanItemModel_) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // selected is a primitive boolean, so a plain == is enough after the null-safe title
        // check.
        return selected == that.selected;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // After the title term is multiplied by 31, selected adds 1 when true and 0 when false.
        return (result + (title != null ? title.hashCode() : 0)) * 31 + (selected ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558462;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "PlanItemModel_{title=" + title + ", selected=" + selected + "}" + super.toString();
    }

    @Override
    public final PlanItemModel.Holder createNewHolder(ViewParent parent) {
        return new PlanItemModel.Holder();
    }
}
