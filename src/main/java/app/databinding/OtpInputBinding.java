/*
 * Base data binding for an OTP entry layout. It exposes no views of its own, only what
 * ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpInputBinding extends ViewDataBinding {
  public OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, OtpView otpView, TextView title, TextView description, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
