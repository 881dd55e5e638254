/*
 * View binding for a FrameLayout holding a title TextView and a WebView. bind() finds both
 * children or throws NullPointerException naming the first id that is missing. The root is passed
 * to the constructor but not stored.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding2 implements a_2 {
	public final TextView titleView;
	public final WebView webView;

	private WebPageBinding2(FrameLayout frameLayout, TextView textView, WebView webView) {
		this.titleView = textView;
		this.webView = webView;
	}

	public static WebPageBinding2 bind(View view) {
		// i is set before each lookup, so the error names the view that was absent.
		int i = R.id.title_text;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
		if (textView != null) {
			i = R.id.wkv;
			WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wkv);
			if (webView != null) {
				return new WebPageBinding2((FrameLayout) view, textView, webView);
			}
		}
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
