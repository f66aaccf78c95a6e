/*
 * Concrete binding for the settings layout, using six slots. mapBindings fills them from the
 * inflated tree, and the private constructor casts them into the parent's fields. A long of dirty
 * bits tracks pending work: bit 1 means rebind everything and is set by invalidateAll, while bit 0
 * is set when the included toolbar reports field id 0. Executing clears the bits and only forwards
 * to the toolbar, since no variables are stored.
 */
package com.calbevio.vpnandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.vpnandroid.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the scroll view root, 1 the container, 2 the toolbar include, and 3 to 5
        // the card, the recycler and the version text. The count must equal the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();

        // These slot numbers are read back by the casts in the private constructor.
        sViewsWithIds.put(R.id.card_setting, 3);

        sViewsWithIds.put(R.id.rv_settings, 4);

        sViewsWithIds.put(R.id.txtVersion, 5);
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * All bits are set at initialisation; the constructor's invalidateAll replaces the value with
     * 2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 1 is the local field count for the toolbar. Slot and argument order differ; for
        // example, the toolbar from slot 2 is the second view argument.
        super(bindingComponent, root, 1, (CardView) bindings[3],
                (LayoutToolbarBinding) bindings[2], (RecyclerView) bindings[4],
                (TextView) bindings[5]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tags mapBindings used on the root and the container before setRootTag tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock; the toolbar's state is checked afterwards, outside
            // it.
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.includedToolbar.hasPendingBindings())
            return true;
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit 2 replaces any pending bit 0.
            this.mDirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and requests no
        // rebind.
        if (localFieldId != 0)
            return false;
        return onChangeIncludedToolbar((LayoutToolbarBinding)object, fieldId);
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding includedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, with flags at 0, a toolbar change on field id 0 sets them to 1, so
                // hasPendingBindings reports true.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value but keeps nothing.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the toolbar runs means a change reported during that run marks the
            // binding dirty again.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedToolbar);
    }
}
