// Stand-in for androidx.appcompat.content.res.AppCompatResources' drawable getter under the 3DS SDK's
// renamed name: hands on to the served one (vector drawables included).
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
