package app.ui.widgets;

import android.view.View;

import kotlin.Unit;
import app.function.Producer;

public final class ActionClickListener implements View.OnClickListener {

    public final Producer<Unit> onClickAction;

    public ActionClickListener(Producer<Unit> onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(View view) {
        // Runs the same action on every click and ignores which View was clicked.
        onClickAction.invoke();
    }
}
