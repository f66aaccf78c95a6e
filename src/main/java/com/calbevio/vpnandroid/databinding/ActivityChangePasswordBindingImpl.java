/*
 * Concrete binding for activity_change_password. Its constructor maps the view tree into 16 slots:
 * slot 0 is the ScrollView root, slot 1 the ConstraintLayout, slot 2 the toolbar binding created
 * for the include inside slot 1, and slots 3 to 15 the views listed in sViewsWithIds. Each slot is
 * cast into the superclass constructor. With no expressions to evaluate, the rest is bookkeeping
 * in mDirtyFlags, where bit 0 records a change reported by the toolbar and bit 1 a full
 * invalidation. executeBindings, invalidateAll, hasPendingBindings and the lifecycle owner are all
 * passed on to the toolbar binding.
 */
package com.calbevio.vpnandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.vpnandroid.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the same 16 slots the constructor maps.
        sIncludes = new IncludedLayouts(16);
        // Means: inside the view in slot 1 is an include of layout_toolbar, and its binding fills
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_current_password, 3);
        sViewsWithIds.put(R.id.et_change_current_password, 4);
        sViewsWithIds.put(R.id.divider_change_current_password, 5);
        sViewsWithIds.put(R.id.change_new_password, 6);
        sViewsWithIds.put(R.id.et_change_new_password, 7);
        sViewsWithIds.put(R.id.iv_new_pwd_hint, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.change_cpassword, 10);
        sViewsWithIds.put(R.id.et_change_cpassword, 11);
        sViewsWithIds.put(R.id.iv_confirm_pwd_hint, 12);
        sViewsWithIds.put(R.id.divider_3, 13);
        sViewsWithIds.put(R.id.btn_change_save, 14);
        sViewsWithIds.put(R.id.btn_change_cancel, 15);
    }

    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root, ConstraintLayout, toolbar binding, and the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.btn_change_cancel maps to 15 above, and bindings[15] is the first view
        // argument, so it becomes btnChangeCancel. The argument 1 is the local field count, used
        // only by the included toolbar.
        super(bindingComponent, root, 1, (Button) bindings[15], (Button) bindings[14], (TextInputLayout) bindings[10], (TextInputLayout) bindings[3], (TextInputLayout) bindings[6], (ConstraintLayout) bindings[1], (View) bindings[9], (View) bindings[13], (View) bindings[5], (EditText) bindings[11], (EditText) bindings[4], (EditText) bindings[7], (LayoutToolbarBinding) bindings[2], (ImageView) bindings[12], (ImageView) bindings[8]);
        // Clears the marker tags that mapBindings read from the two views mapped without an id
        // entry.
        this.constraint.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar binding's pending work as part of this binding's pass.
        executeBindingsOn(this.includedToolbar);
    }

    /**
     * Reports pending if this binding's flags or the toolbar's pending state say so; checking
     * mDirtyFlags alone would miss toolbar work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1, the full-invalidation bit, leaving bit 0 for a toolbar change.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the toolbar as well, so that both rebind.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives the toolbar binding the same owner, so both observe under one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the included toolbar; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only fieldId 0 is acted on. It sets bit 0, and the true result tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
