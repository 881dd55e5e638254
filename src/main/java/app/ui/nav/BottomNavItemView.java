/*
 * Item view for the bottom bar that gives the base class fixed resource ids for its layout and
 * default margin.
 */
package app.ui.nav;

import android.content.Context;

import app.navigation.NavigationItemView;

public final class BottomNavItemView extends NavigationItemView {

    public BottomNavItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558476;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return 2131165297;
    }
}
