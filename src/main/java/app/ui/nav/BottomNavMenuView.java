/*
 * Bottom navigation menu that measures each item and stores the widths in childWidths, one per
 * child by index, then lays them out edge to edge. Measuring uses one of two modes. In shifting
 * mode, when horizontal translation is on, the selected item gets a wider slot and the others
 * share what remains. Otherwise all visible items share the width evenly. onLayout relies on the
 * measured widths from the latest onMeasure.
 */
package app.ui.nav;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import app.navigation.NavigationMenuView;
import app.view.ViewSupport;

import java.util.ArrayList;

public final class BottomNavMenuView extends NavigationMenuView {

    /**
     * The four limits are read once, in pixels, at construction.
     */
    public final int maxItemWidth;
    public final int inactiveItemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    /**
     * Rebuilt on every onMeasure with one entry per child, 0 for gone children, so index i matches
     * child i.
     */
    public final ArrayList childWidths = new ArrayList();
    public boolean horizontalTranslationEnabled;

    public BottomNavMenuView(Context ctx) {
        super(ctx);
        // Wrap content in both directions, centered (gravity 17), so the bar's summed item width
        // sits in the middle of its parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = 17;
        this.setLayoutParams(lp);
        Resources res = this.getResources();
        this.maxItemWidth = res.getDimensionPixelSize(2131165294);
        this.inactiveItemMinWidth = res.getDimensionPixelSize(2131165295);
        this.activeItemMaxWidth = res.getDimensionPixelSize(2131165288);
        this.activeItemMinWidth = res.getDimensionPixelSize(2131165289);
    }

    @Override
    public final BottomNavItemView createItemView(Context context) {
        return new BottomNavItemView(context);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.horizontalTranslationEnabled = enabled;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = this.getChildCount();
        int width = right - left;
        int height = bottom - top;
        int used = 0;

        for (int i = 0; i < count; ++i) {
            View child = this.getChildAt(i);
            // Visibility 8 is GONE; gone children are skipped and take no space.
            if (child.getVisibility() != 8) {
                // In RTL the first child is placed at the right edge and later ones move leftward.
                if (ViewSupport.Layout.getLayoutDirection(this) == 1) {
                    child.layout(width - used - child.getMeasuredWidth(), 0, width - used, height);
                } else {
                    child.layout(used, 0, child.getMeasuredWidth() + used, height);
                }

                used += child.getMeasuredWidth();
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = this.getMenu();
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The item count used in the divisions comes from the menu, not from counting visible
        // children.
        int visibleCount = menu.l().size();
        int childCount = this.getChildCount();
        this.childWidths.clear();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int labelVisibilityMode = this.getLabelVisibilityMode();
        // Mode -1 picks by count: more than three items means shifting. Otherwise only mode 0
        // shifts.
        boolean isShifting = labelVisibilityMode == -1
                ? visibleCount > 3
                : labelVisibilityMode == 0;

        if (isShifting && this.horizontalTranslationEnabled) {
            // Assumes the selected position is a valid child index.
            View activeItem = this.getChildAt(this.getSelectedItemPosition());
            boolean hasActiveItem = activeItem.getVisibility() != 8;
            int desiredActiveWidth = this.activeItemMinWidth;
            if (hasActiveItem) {
                // Integer.MIN_VALUE is AT_MOST, so the active item may be measured narrower than
                // activeItemMaxWidth.
                activeItem.measure(MeasureSpec.makeMeasureSpec(this.activeItemMaxWidth, Integer.MIN_VALUE), heightSpec);
                desiredActiveWidth = Math.max(desiredActiveWidth, activeItem.getMeasuredWidth());
            }

            // Example: width 400, 4 items, active visible, inactive min 56, desired active 120,
            // active max 168, max item 96. inactiveCount is 3, widthSpace 232, activeWidth 120,
            // extraSpace 280, maxInactiveWidth 93, remaining 1.
            int inactiveCount = visibleCount - (activeItem.getVisibility() != 8 ? 1 : 0);
            int widthSpace = availableWidth - this.inactiveItemMinWidth * inactiveCount;
            int activeWidth = Math.min(widthSpace, Math.min(desiredActiveWidth, this.activeItemMaxWidth));
            int extraSpace = availableWidth - activeWidth;
            int maxInactiveWidth = Math.min(extraSpace / (inactiveCount == 0 ? 1 : inactiveCount), this.maxItemWidth);
            int remaining = extraSpace - inactiveCount * maxInactiveWidth;

            for (int i = 0; i < childCount; ++i) {
                int width;
                if (this.getChildAt(i).getVisibility() != 8) {
                    width = i == this.getSelectedItemPosition() ? activeWidth : maxInactiveWidth;
                    // Leftover pixels go one each to the earliest visible children, whether active
                    // or not. In the example the first child gets 1 more.
                    if (remaining > 0) {
                        ++width;
                        --remaining;
                    }
                } else {
                    width = 0;
                }

                this.childWidths.add(width);
            }
        } else {
            // Example: width 600, 3 items, active max 168. The even share of 200 is capped to 168,
            // and remainder 96 adds only 1 to each of the three, giving 169.
            int maxAvailableWidth = availableWidth / (visibleCount == 0 ? 1 : visibleCount);
            int itemWidth = Math.min(maxAvailableWidth, this.activeItemMaxWidth);
            int remainder = availableWidth - visibleCount * itemWidth;

            for (int i = 0; i < childCount; ++i) {
                int width;
                if (this.getChildAt(i).getVisibility() != 8) {
                    width = itemWidth;
                    if (remainder > 0) {
                        ++width;
                        --remainder;
                    }
                } else {
                    width = 0;
                }

                this.childWidths.add(width);
            }
        }

        int totalWidth = 0;

        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                // Each visible child is measured to exactly its stored width. Its layout params
                // width is set to match.
                child.measure(MeasureSpec.makeMeasureSpec((Integer) this.childWidths.get(i), MeasureSpec.EXACTLY), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }

        // The view's width is the sum of the item widths, not the width offered, so it can be
        // narrower than its parent.
        this.setMeasuredDimension(totalWidth, height);
    }
}
