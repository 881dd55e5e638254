package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import A1.j_2;

/**
 * Abstract base with no view fields; it only passes its arguments to the superclass.
 */
public abstract class ContentBinding extends j_2 {
  public ContentBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
