package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_download_policy_document (root tagged layout/fragment_download_policy_document_0), as the screen reads it: a
 * ListPanelBinding whose views are looked up by id. Included layouts have no binding here (null).
 */
public class FragmentDownloadPolicyDocumentBinding extends app.databinding.ListPanelBinding {

    public FragmentDownloadPolicyDocumentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) root.findViewById(app.R.id.card),
                null,
                (android.widget.ImageView) root.findViewById(app.R.id.imageView),
                (android.widget.TextView) root.findViewById(app.R.id.journeyDetailsToggleBtn),
                (android.widget.LinearLayout) root.findViewById(app.R.id.journeyDetailsViewContainer),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(app.R.id.panel),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(app.R.id.recycler),
                (android.widget.TextView) root.findViewById(app.R.id.title),
                (android.widget.TextView) root.findViewById(app.R.id.titleActionButton),
                (android.widget.TextView) root.findViewById(app.R.id.titleButtonBadge));
        setRootTag(root);
    }

    @Override
    public void setPanelViewModel(app.ui.ViewStateHandlingEither viewModel) {
        this.mViewModel = viewModel;
    }
}
