/*
 * Base binding for a referral screen that keeps views as final fields: a share button, a QR card,
 * a divider, a nested PlainBinding, a QR image, two rows, two panels and four texts. It also holds
 * a mutable ReferralLink. Several fields take their values from constructor arguments with
 * different names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.obsatix.domain.models.customer.referral.ReferralLink;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class ReferralBaseBinding extends ViewDataBinding {

    public final MaterialButton shareButton;
    public final MaterialCardView card;
    public final View divider;
    public final PlainBinding qrSection;
    public final ImageView qrImage;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final TextView titleText;
    public final TextView codeText;
    public final TextView linkText;
    public final TextView footerText;
    /**
     * Starts null; setReferral() is declared for subclasses to implement.
     */
    public ReferralLink referralLink;

    /**
     * Name mapping: qrSection comes from pIcon, qrImage from pTitleQrCode, rowTwo from pPlain,
     * panelOne from pIconRow, panelTwo from pTitleRelative, titleText from pTitleCopy, codeText
     * from pTitleQrCoder, linkText from pTitle and footerText from pFooter.
     */
    public ReferralBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, MaterialButton pShareButton, MaterialCardView pQrCard, View pDivider, PlainBinding pIcon, View pQrLayout, View pCircleCopy, ImageView pTitleQrCode, ImageView pTitleCode, ImageView pTitleQr, FrameLayout pQrFrame, LinearLayout pRowOne, LinearLayout pPlain, RelativeLayout pIconRow, RelativeLayout pTitleRelative, RelativeLayout pRowCopy, LinearLayout pText, TextView pQrSpare, TextView pTitleCopy, TextView pTitleQrCoder, TextView pTitle, TextView pData, TextView pSpare, TextView pFooter) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.shareButton = pShareButton;
        this.card = pQrCard;
        this.divider = pDivider;
        this.qrSection = pIcon;
        this.qrImage = pTitleQrCode;
        this.rowOne = pRowOne;
        this.rowTwo = pPlain;
        this.panelOne = pIconRow;
        this.panelTwo = pTitleRelative;
        this.titleText = pTitleCopy;
        this.codeText = pTitleQrCoder;
        this.linkText = pTitle;
        this.footerText = pFooter;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setReferral(ReferralLink referralLink);

}
