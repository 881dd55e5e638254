// Stand-in for Q42's ScrollingImageView (a view that scrolls a tiled bitmap endlessly; not served by
// the registry): a plain view that draws nothing.
package com.q42.android.scrollingimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingImageView extends View {
    public ScrollingImageView(Context context) {
        super(context);
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
