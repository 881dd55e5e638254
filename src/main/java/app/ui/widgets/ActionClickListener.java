/*
 * Click listener that runs the stored Kotlin function each time the view is clicked and ignores
 * which view was clicked.
 */
package app.ui.widgets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0<Unit> onClickAction;

    public ActionClickListener(Function0<Unit> onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(View view) {
        onClickAction.invoke();
    }
}
