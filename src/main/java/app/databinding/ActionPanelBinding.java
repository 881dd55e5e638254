/*
 * Holds typed references to the views of an action panel layout (buttons, texts, an image, a list
 * and included sub-bindings) plus two data variables, a ContactUsViewModel and a ViewStateHandling
 * callback. A concrete subclass finds the views and passes them in one positional call to the
 * protected constructor. That constructor hands the root and observed-field count to
 * ViewDataBinding, then stores each kept reference once. The two variable fields are not final and
 * are filled through the abstract setters, so the subclass decides how a new value reaches the
 * views.
 */
package app.databinding;

import android.view.View;

public abstract class ActionPanelBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.button.MaterialButton actionButtonbottom;
    public final com.google.android.material.button.MaterialButton actionButtonwidget;
    public final com.google.android.material.button.MaterialButton closeBtn;
    public final com.google.android.material.button.MaterialButton closeButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final com.google.android.material.button.MaterialButton shareButton;
    /**
     * These three fields and fileModel are bindings of included layouts, not plain views, so their
     * inner views are reached through these objects, e.g. cardAvatar's own fields.
     */
    public final app.databinding.PlainBinding actionPanelThumbnail;
    public final app.databinding.PlainBinding cardAvatar;
    public final app.databinding.CallbackButtonBindingBase fileModel;
    public final app.databinding.PlainBinding docAvatar;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView contentList;
    public final android.widget.TextView contentText;
    public final android.widget.TextView headerText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView statusText;
    /**
     * Null until the subclass's setter stores a model; writing the field directly skips whatever
     * the setter does to refresh the views.
     */
    public app.contactus.ContactUsViewModel contactUsCard;
    public app.ui.ViewStateHandling callBack;

    /**
     * Arguments are matched by position, and many neighbouring parameters share MaterialButton or
     * TextView, so a swapped argument still compiles but stores the wrong view under a name.
     */
    protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton, com.google.android.material.button.MaterialButton actionButtonbottom, com.google.android.material.button.MaterialButton actionButtonwidget, com.google.android.material.button.MaterialButton closeBtn, com.google.android.material.button.MaterialButton closeButton, com.google.android.material.button.MaterialButton deleteButton, com.google.android.material.button.MaterialButton shareButton, app.databinding.PlainBinding actionPanelThumbnail, app.databinding.PlainBinding cardAvatar, app.databinding.CallbackButtonBindingBase fileModel, de.hdodenhof.circleimageview.CircleImageView circleImage, app.databinding.PlainBinding docAvatar, android.widget.ImageView avatarImage, android.widget.ImageView closeIcon, android.widget.LinearLayout contentLayout, android.widget.LinearLayout contentLayoutbottom, androidx.recyclerview.widget.RecyclerView contentList, android.widget.TextView labelText, android.widget.TextView subtitleText, android.widget.TextView captionText, android.widget.TextView contentText, android.widget.TextView dateText, android.widget.TextView headerText, android.widget.TextView messageText, android.widget.TextView titleText, android.widget.TextView footerText, android.widget.TextView statusText, android.widget.LinearLayout titleTextLayout) {
        // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonbottom = actionButtonbottom;
        this.actionButtonwidget = actionButtonwidget;
        this.closeBtn = closeBtn;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.actionPanelThumbnail = actionPanelThumbnail;
        this.cardAvatar = cardAvatar;
        this.fileModel = fileModel;
        this.docAvatar = docAvatar;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
        this.contentText = contentText;
        this.headerText = headerText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    /**
     * Implemented by the subclass; callers should set the model here rather than through the
     * public field.
     */
    public abstract void setContactUsCard(app.contactus.ContactUsViewModel ContactUsCard);
    public abstract void setCallBack(app.ui.ViewStateHandling CallBack);

     public final static int DEFAULT_FLAGS = 0;
}
