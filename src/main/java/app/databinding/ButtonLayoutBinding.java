/*
 * Binds a layout whose LinearLayout root holds one MaterialButton and has no binding variables, so
 * executeBindings() only clears the dirty flag that invalidateAll() sets. The public constructor
 * lets mapBindings() fill three view slots. The private constructor gives slot 2 to the
 * ItemSingleButtonBinding parent, passes slot 1 to HeaderBinding3.bind() when that slot is
 * present, and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ButtonLayoutBinding extends ItemSingleButtonBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Slot 2 of the array that mapBindings() fills; slot 0 is the root.
      sViewsWithIds.put(R.id.confirmButton_00b1, 2);
   }

   public ButtonLayoutBinding(DataBindingComponent pBindingComponent, View pRoot) {
      this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 3, null, sViewsWithIds));
   }

   private ButtonLayoutBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
      super(pBindingComponent, pRoot, 0, (MaterialButton)pBindings[2]);
      // Every bit is set until invalidateAll() at the end replaces the value with 1.
      this.mDirtyFlags = -1;
      Object _temp = pBindings[1];
      // Slot 1 has no entry in sViewsWithIds and can be null, so the bind call is skipped in that
      // case; its result is not kept.
      if(_temp != null) {
         HeaderBinding3.bind((View)_temp);
      }

      ((LinearLayout)pBindings[0]).setTag((Object)null);
      // Stores this binding on the root so it can be found from that view.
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

   @Override
   public boolean setVariable(int pVariableId, Object variable) {
      return true;
   }
}
