package callback;

import android.view.View;

/**
 * Click listener made for a data binding: hands each click on to the binding with the number of the
 * expression it was made for.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickHandlerListener listener;
    public final int sourceId;

    public ClickHandler(ClickHandlerListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick();
    }

    public interface ClickHandlerListener {
        void _internalCallbackOnClick();
    }
}
