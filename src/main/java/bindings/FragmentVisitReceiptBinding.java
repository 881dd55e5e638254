package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_visit_receipt (root tagged layout/fragment_visit_receipt_0), as the screen reads it: a
 * HeaderBinding2 whose views are looked up by id. Included layouts have no binding here (null).
 */
public class FragmentVisitReceiptBinding extends app.databinding.HeaderBinding2 {

    public FragmentVisitReceiptBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) root.findViewById(app.R.id.imageView),
                (android.widget.ImageView) root.findViewById(app.R.id.leftIcon),
                (android.widget.ImageView) root.findViewById(app.R.id.imageView3),
                (android.widget.RelativeLayout) root.findViewById(app.R.id.relativeLayout),
                (android.widget.TextView) root.findViewById(app.R.id.titleText),
                (android.widget.TextView) root.findViewById(app.R.id.subtitleText),
                (android.widget.TextView) root.findViewById(app.R.id.valueText),
                (android.widget.TextView) root.findViewById(app.R.id.textView4),
                (android.widget.TextView) root.findViewById(app.R.id.textView5),
                (android.widget.TextView) root.findViewById(app.R.id.detailText),
                (android.widget.TextView) root.findViewById(app.R.id.footerText));
        setRootTag(root);
    }
}
