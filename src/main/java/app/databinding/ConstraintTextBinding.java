/*
 * Binds a ConstraintLayout row of three texts and a divider, and has no binding variables.
 * mapBindings() fills five slots. The private constructor passes them to ItemThreeTextBinding in
 * descending slot order, divider first, and then schedules the first pass. executeBindings()
 * writes nothing and only clears the flag, so hasPendingBindings() turns false once a pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ConstraintTextBinding extends ItemThreeTextBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.valueText_0538, 1);
      sViewsWithIds.put(R.id.textText, 2);
      sViewsWithIds.put(R.id.text_0536, 3);
      // Slot 4; the constructor casts this view to a plain View.
      sViewsWithIds.put(R.id.divider_0140, 4);
   }

   public ConstraintTextBinding(DataBindingComponent pBindingComponent, View pRoot) {
      this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 5, null, sViewsWithIds));
   }

   private ConstraintTextBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
      // The order is slots 4, 3, 2, 1: the divider, then R.id.text_0536, R.id.textText and
      // R.id.valueText_0538.
      super(pBindingComponent, pRoot, 0, (View)pBindings[4], (TextView)pBindings[3], (TextView)pBindings[2], (TextView)pBindings[1]);
      // Every bit is set until invalidateAll() below replaces the value with 1.
      this.mDirtyFlags = -1;
      ((ConstraintLayout)pBindings[0]).setTag((Object)null);
      // Lets this binding be found later from its root view.
      this.setRootTag(pRoot);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
      return false;
   }

   /**
    * Returns true for any id without keeping the value.
    */
   @Override
   public boolean setVariable(int pVariableId, Object variable) {
      return true;
   }
}
