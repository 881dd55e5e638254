package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import A1.d_2;
import com.belrelin.codigo.R;

public final class ButtonLayoutBinding extends ItemSingleButtonBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only slot 2 is listed here. Slot 1 may come back null, and the constructor checks for
      // that.
      sViewsWithIds.put(R.id.confirmButton_00b1, 2);
   }

   public ButtonLayoutBinding(d_2 pBindingComponent, View pRoot) {
      // Size 3 covers root slot 0, optional slot 1 and the listed slot 2.
      this(pBindingComponent, pRoot, m(pBindingComponent, pRoot, 3, null, sViewsWithIds));
   }

   private ButtonLayoutBinding(d_2 pBindingComponent, View pRoot, Object[] pBindings) {
      super(pBindingComponent, pRoot, 0, (MaterialButton)pBindings[2]);
      this.mDirtyFlags = -1;
      // Slot 1 is optional, so HeaderBinding3.bind runs only when it is present.
      Object _temp = pBindings[1];
      if(_temp != null) {
         HeaderBinding3.bind((View)_temp);
      }

      ((LinearLayout)pBindings[0]).setTag((Object)null);
      this.s(pRoot);
      this.k();
   }

   @Override
   public void f() {
      synchronized(this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public boolean i() {
      synchronized(this) {
         if (this.mDirtyFlags != 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void k() {
      synchronized(this) {
         this.mDirtyFlags = 1;
      }

      this.p();
   }

   @Override
   public boolean n(int pLocalFieldId, int pBindingId, Object pVariable) {
      return false;
   }

   @Override
   public boolean t(int pVariableId, Object variable) {
      return true;
   }
}
