package app.databinding.generated.callback;

import android.view.View;

/**
 * Click listener made for a data binding: hands each click on to the binding with the number of the
 * expression it was made for.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick();
    }

    public interface Listener {
        void _internalCallbackOnClick();
    }
}
