/*
 * Gives typed access to a card list item: an avatar image, an included card container, TextViews
 * for title, content, date, status, note, amount and footer, and four LinearLayout sections. A
 * subclass supplies the located views in one long positional constructor call, and the constructor
 * stores each one once in a public final field. No data variable is declared, so whoever holds the
 * binding writes content into these views directly.
 */
package app.databinding;

import android.view.View;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView avatarImage;
    /**
     * An included layout's binding; its card is reached as cardContainer.cardView.
     */
    public final app.databinding.CardContainerBinding cardContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView dateText;
    /**
     * infoButton and actionButton are TextViews, so clicks are attached with plain View listeners
     * rather than a button API.
     */
    public final android.widget.TextView infoButton;
    public final android.widget.TextView actionButton;
    public final android.widget.TextView statusText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView footerText;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout subtitleLayout;
    public final android.widget.LinearLayout detailsLayout;

    /**
     * Views are matched by position, and about twenty consecutive parameters share the TextView
     * type, so a swapped argument compiles but binds the wrong view.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.view.View divider1, android.view.View divider2, android.view.View divider3, android.widget.ImageView avatarImage, app.databinding.CardContainerBinding cardContainer, android.widget.TextView headerLabel, android.widget.TextView subtitleLabel, android.widget.TextView contentLabel, android.widget.TextView titleText, android.widget.TextView dateLabel, android.widget.TextView timeLabel, android.widget.TextView timeText, android.widget.TextView typeLabel, android.widget.TextView typeText, android.widget.TextView infoLabel, android.widget.TextView statusLabel, android.widget.TextView contentText, android.widget.TextView dateText, android.widget.TextView infoButton, android.widget.TextView actionLabel, android.widget.TextView actionButton, android.widget.TextView statusText, android.widget.TextView noteText, android.widget.TextView amountText, android.widget.TextView footerText, android.widget.TextView footerLabel, android.widget.LinearLayout containerLayout, android.widget.LinearLayout contentLayout, android.widget.LinearLayout subtitleLayout, android.widget.LinearLayout detailsLayout) {
        // Must come before the assignments; _localFieldCount is the number of observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.infoButton = infoButton;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.footerText = footerText;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.subtitleLayout = subtitleLayout;
        this.detailsLayout = detailsLayout;
    }

     public final static int DEFAULT_FLAGS = 0;
}
