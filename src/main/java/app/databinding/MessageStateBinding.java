/*
 * Holds two images, a progress bar and a message text for a document state screen, together with a
 * ConsultationDocumentViewModel variable named viewState whose setter is left to the
 * implementation. The constructor also takes a FrameLayout and a title TextView without keeping
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.consultation.document.ConsultationDocumentViewModel;

public abstract class MessageStateBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Holds the last value an implementation's setViewState() stores. It is null until then.
     */
    public ConsultationDocumentViewModel mViewState;
    static {
        ZERO = 0;
    }
    public MessageStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout button
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ProgressBar progressBar
        , android.widget.TextView messageText
        , android.widget.TextView title
    ) {
        // _localFieldCount is the number of observable fields the implementation tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
    public abstract void setViewState(@Nullable ConsultationDocumentViewModel viewState);
}
