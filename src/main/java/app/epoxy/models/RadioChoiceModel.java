/*
 * A two-choice radio row shown with item_radio_choice and built on RadioOptionModel. Equality
 * covers both option labels and whether onOptionChanged is set. hashCode mixes those three values
 * in the same order, so models that compare equal hash equally. toString prints the labels as
 * choiceOneText and choiceTwoText.
 */
package app.epoxy.models;

import android.view.ViewParent;

import app.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class RadioChoiceModel extends RadioOptionModel
        implements GeneratedModel<RadioOptionModel.RadioOptionHolder> {

    @Override
    public void u(RadioOptionHolder object) {
    }

    @Override
    public int j() {
        return R.layout.item_radio_choice;
    }

    /**
     * Forwards to super.m and returns this typed as RadioChoiceModel, so a chain can go on with
     * this class's methods.
     */
    public RadioChoiceModel setId(long id) {
        super.m((id));
        return this;
    }

    @Override
    public void a(RadioOptionHolder object, int position) {
    }

    @Override
    public void b(int position, RadioOptionHolder object) {
    }

    @Override
    public RadioOptionHolder x(final ViewParent parent) {
        return new RadioOptionHolder();
    }

    @Override
    public EpoxyModel m(long id) {
        super.m(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RadioChoiceModel)) return false;
        if (!super.equals(o)) return false;
        RadioChoiceModel that = (RadioChoiceModel) o;
        if (optionOneLabel != null ? !optionOneLabel.equals(that.optionOneLabel) : that.optionOneLabel != null) {
            return false;
        }
        if (optionTwoLabel != null ? !optionTwoLabel.equals(that.optionTwoLabel) : that.optionTwoLabel != null) {
            return false;
        }

        // Listeners count only by null-ness, so replacing one non-null handler with another does
        // not make two models differ.
        return (onOptionChanged == null) == (that.onOptionChanged == null);
    }

    @Override
    public int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (optionOneLabel != null ? optionOneLabel.hashCode() : 0);
        result = 31 * result + (optionTwoLabel != null ? optionTwoLabel.hashCode() : 0);
        // Example: with both labels null and a listener set, the three steps add 0, 0 and 1, so
        // the result is the parent hash times 31^7, plus 1.
        result = 31 * result + ((onOptionChanged == null) ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "RadioChoiceModel_{" +
                "choiceOneText=" + optionOneLabel +
                ", choiceTwoText=" + optionTwoLabel +
                "}" + super.toString();
    }
}
