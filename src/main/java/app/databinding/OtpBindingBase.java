package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.mukesh.OtpView;

/**
 * Data binding base of the layout that OtpVerificationBinding binds.
 */
public abstract class OtpBindingBase extends A1.ViewDataBinding {
    public final TextView otpVerificationDescription;
    public final ImageView ivCustomAlertsClose;
    public final OtpView otpView;
    public final TextView numberDescription;
    public final TextView otpDescription;
    public final TextView phone;

    protected OtpBindingBase(Object bindingComponent, View root, int localFieldCount, TextView otpVerificationDescription, ImageView ivCustomAlertsClose, OtpView otpView, TextView numberDescription, TextView otpDescription, TextView phone) {
        super(bindingComponent, root, localFieldCount);
        this.otpVerificationDescription = otpVerificationDescription;
        this.ivCustomAlertsClose = ivCustomAlertsClose;
        this.otpView = otpView;
        this.numberDescription = numberDescription;
        this.otpDescription = otpDescription;
        this.phone = phone;
    }
}
