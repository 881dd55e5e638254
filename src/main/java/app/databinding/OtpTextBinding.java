/*
 * Base data binding for an OTP screen with an icon, an OtpView and four text views, plus a static
 * inflate that goes through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  /**
   * The last TextView argument, text, is stored as error. Arguments are matched by position, not
   * by the order of the field declarations.
   */
  public OtpTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, OtpView otpView, TextView label, TextView hint,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.otpView = otpView;
    this.label = label;
    this.hint = hint;
    this.error = text;
  }


  /** Inflates R.layout.fragment_otp, the layout this binding is made for. */
  public static OtpTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is inflated but the caller must add it to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_otp, root, attachToRoot);
  }
}
