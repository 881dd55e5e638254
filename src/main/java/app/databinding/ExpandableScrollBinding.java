/*
 * Binds a scrolling screen that has an included header, two expandable sections and four rows of
 * icons and texts, using view binding rather than data binding. inflate inflates the layout,
 * resolves every required view by id in a fixed order, binds the header through
 * IncludedHeaderBinding, and passes all the views to the private constructor, which keeps a subset
 * of them as fields. If a view is missing, inflate stops at the first absent id and throws an
 * exception that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelin.codigo.utils.ExpandableLayout;

import app.R;

public final class ExpandableScrollBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ExpandableLayout firstExpandable;
    @NonNull
    public final ExpandableLayout secondExpandable;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final RelativeLayout fourthRow;
    /**
     * Holds the binding of the included header, not the header view itself.
     */
    @NonNull
    public final IncludedHeaderBinding header;
    /** The descriptions inside the first (accident) and second (windscreen) expandable. */
    @NonNull
    public final TextView tvDescAccident;
    @NonNull
    public final TextView tvDescWindscreen;

    /**
     * Parameters follow the lookup order in inflate. The views found as heading and row_title are
     * accepted but are not assigned to any field, so code needing them has to find them under the
     * root view.
     */
    private ExpandableScrollBinding(@NonNull ScrollView rootView,
                                    @NonNull IncludedHeaderBinding includedHeaderLayout,
                                    @NonNull ExpandableLayout firstExpandable,
                                    @NonNull ExpandableLayout secondExpandable,
                                    @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
                                    @NonNull ImageView thirdIcon, @NonNull TextView firstHint,
                                    @NonNull TextView firstText, @NonNull TextView secondText,
                                    @NonNull TextView text, @NonNull TextView text0,
                                    @NonNull TextView text1, @NonNull TextView text2,
                                    @NonNull TextView label,
                                    @NonNull RelativeLayout firstRow,
                                    @NonNull RelativeLayout secondRow,
                                    @NonNull RelativeLayout thirdRow,
                                    @NonNull RelativeLayout fourthRow) {
        this.rootView = rootView;
        this.firstExpandable = firstExpandable;
        this.secondExpandable = secondExpandable;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.header = includedHeaderLayout;
        // The views with ids text_1 and text_2 become the two description fields. The views from
        // description and text_0 get no field.
        this.tvDescAccident = text1;
        this.tvDescWindscreen = text2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that was given at construction, which is the root of the inflated
        // layout.
        return rootView;
    }

    @NonNull
    public static ExpandableScrollBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent) {
        // Inflates without attaching: parent only supplies layout parameters, and the caller adds
        // getRoot() to a hierarchy if needed.
        View root = inflater.inflate(R.layout.expandable_scroll, parent, false);
        // Holds the id of the first view found missing. Every path that breaks out of the block
        // below assigns it.
        int id;
        // Labeled block: each failed lookup breaks out of it, which skips the constructor call and
        // falls through to the exception.
        missingId:
        {
            // The include is looked up by its include id and wrapped by IncludedHeaderBinding.bind
            // before any other lookup runs.
            View headerView = ViewBindings.findChildViewById(root, R.id.include_header_layout);
            if (headerView == null) {
                id = R.id.include_header_layout;
                break missingId;
            }
            IncludedHeaderBinding header = IncludedHeaderBinding.bind(headerView);

            // Both expandables must be ExpandableLayout instances. The generic lookup casts at
            // assignment, so any other view type under this id throws ClassCastException.
            ExpandableLayout firstExpandable = ViewBindings.findChildViewById(root, R.id.first_expandable);
            if (firstExpandable == null) {
                id = R.id.first_expandable;
                break missingId;
            }

            ExpandableLayout secondExpandable = ViewBindings.findChildViewById(root, R.id.second_expandable);
            if (secondExpandable == null) {
                id = R.id.second_expandable;
                break missingId;
            }

            ImageView firstIcon = ViewBindings.findChildViewById(root, R.id.first_icon);
            if (firstIcon == null) {
                id = R.id.first_icon;
                break missingId;
            }

            // The second icon is looked up under the id icon, and later the second row under
            // content; neither id matches its field name.
            ImageView secondIcon = ViewBindings.findChildViewById(root, R.id.icon);
            if (secondIcon == null) {
                id = R.id.icon;
                break missingId;
            }

            ImageView thirdIcon = ViewBindings.findChildViewById(root, R.id.third_icon);
            if (thirdIcon == null) {
                id = R.id.third_icon;
                break missingId;
            }

            // The view with id heading becomes the constructor's firstHint argument.
            TextView firstHint = ViewBindings.findChildViewById(root, R.id.heading);
            if (firstHint == null) {
                id = R.id.heading;
                break missingId;
            }

            TextView firstText = ViewBindings.findChildViewById(root, R.id.first_text);
            if (firstText == null) {
                id = R.id.first_text;
                break missingId;
            }

            TextView secondText = ViewBindings.findChildViewById(root, R.id.second_text);
            if (secondText == null) {
                id = R.id.second_text;
                break missingId;
            }

            TextView text = ViewBindings.findChildViewById(root, R.id.description);
            if (text == null) {
                id = R.id.description;
                break missingId;
            }

            TextView text0 = ViewBindings.findChildViewById(root, R.id.text_0);
            if (text0 == null) {
                id = R.id.text_0;
                break missingId;
            }

            TextView text1 = ViewBindings.findChildViewById(root, R.id.text_1);
            if (text1 == null) {
                id = R.id.text_1;
                break missingId;
            }

            TextView text2 = ViewBindings.findChildViewById(root, R.id.text_2);
            if (text2 == null) {
                id = R.id.text_2;
                break missingId;
            }

            TextView label = ViewBindings.findChildViewById(root, R.id.row_title);
            if (label == null) {
                id = R.id.row_title;
                break missingId;
            }

            // Rows are checked last. Lookups run top to bottom, so a layout missing both a text
            // and a row reports the text's id.
            RelativeLayout firstRow = ViewBindings.findChildViewById(root, R.id.first_row);
            if (firstRow == null) {
                id = R.id.first_row;
                break missingId;
            }

            RelativeLayout secondRow = ViewBindings.findChildViewById(root, R.id.content);
            if (secondRow == null) {
                id = R.id.content;
                break missingId;
            }

            RelativeLayout thirdRow = ViewBindings.findChildViewById(root, R.id.third_row);
            if (thirdRow == null) {
                id = R.id.third_row;
                break missingId;
            }

            RelativeLayout fourthRow = ViewBindings.findChildViewById(root, R.id.fourth_row);
            if (fourthRow == null) {
                id = R.id.fourth_row;
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded. The root cast requires the
            // layout's top view to be a ScrollView; otherwise it throws ClassCastException.
            return new ExpandableScrollBinding((ScrollView) root, header, firstExpandable,
                    secondExpandable, firstIcon, secondIcon, thirdIcon, firstHint,
                    firstText, secondText, text, text0, text1, text2, label,
                    firstRow, secondRow, thirdRow, fourthRow);
        }
        // Example: if first_icon is absent, the header and both expandables pass, id holds
        // R.id.first_icon, and the message ends with that id's full resource name in
        // package:id/first_icon form.
        String missingId = root.getResources().getResourceName(id);
        // The exception type is NullPointerException, so a caller that handles inflation failures
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
