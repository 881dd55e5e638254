package com.belrelin.codigo.widgets;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * The body text of an expandable row (an FAQ answer): the text may hold HTML, and its links can be
 * tapped.
 */
public class DescriptionView extends AppCompatTextView {

    public DescriptionView(Context context) {
        super(context);
    }

    public DescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String data) {
        setText(HtmlCompat.fromHtml(data == null ? "" : data, HtmlCompat.FROM_HTML_MODE_COMPACT));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
