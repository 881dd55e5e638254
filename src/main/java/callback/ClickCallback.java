package callback;

import android.view.View;

/**
 * Click listener made for a data binding: hands each click on to the binding with the number of the
 * expression it was made for.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallback(sourceId);
    }

    public interface ClickListener {
        void onCallback(int sourceId);
    }
}
