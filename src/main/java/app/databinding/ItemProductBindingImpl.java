/*
 * Binds a MaterialCardView item with an image and two texts on top of ItemIconTextBinding, and has
 * no binding variables. mapBindings() fills four slots. The private constructor passes slot 1,
 * then slot 3, then slot 2 to the parent and requests the first pass. Each later invalidateAll()
 * sets flag 1 again and each executeBindings() clears it, without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ItemProductBindingImpl extends ItemIconTextBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imageView_0273, 1);
      sViewsWithIds.put(R.id.textView_0619, 2);
      sViewsWithIds.put(R.id.textView_0617, 3);
   }

   public ItemProductBindingImpl(DataBindingComponent pBindingComponent, View pRoot) {
      // 4 is the root plus the three ids mapped above.
      this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 4, null, sViewsWithIds));
   }

   private ItemProductBindingImpl(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
      // Slot 3 (R.id.textView_0617) is passed before slot 2 (R.id.textView_0619), so the first
      // TextView argument is the 0617 view.
      super(pBindingComponent, pRoot, 0, (ImageView)pBindings[1], (TextView)pBindings[3], (TextView)pBindings[2]);
      // Every bit is set until invalidateAll() below overwrites the value.
      this.mDirtyFlags = -1;
      ((MaterialCardView)pBindings[0]).setTag((Object)null);
      // Makes this binding retrievable from its root view.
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
         // Flag 1 is the only bit. hasPendingBindings() stays true until executeBindings() clears it.
         this.mDirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
      return false;
   }

   /**
    * Returns true for any id and keeps nothing.
    */
   @Override
   public boolean setVariable(int pVariableId, Object variable) {
      return true;
   }
}
