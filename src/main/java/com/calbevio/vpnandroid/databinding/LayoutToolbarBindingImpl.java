/*
 * Implements the toolbar binding. The public constructor maps the root into a one-slot array and
 * hands slot 0, the toolbar, to the base class. It then tags the root and schedules a first
 * rebind. The layout binds no variables or observed fields, so the only work left is the dirty
 * flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package com.calbevio.vpnandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calbevio.vpnandroid.R;

/**
 * Concrete binding for layout_toolbar, whose root view is the toolbar itself.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1.
     * hasPendingBindings therefore reports pending work until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 makes a one-element array. With null include and id tables, the toolbar
        // lands in slot 0 only because it is the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0]);
        // Clears the tag that data binding used to find the view, because the binding now holds
        // the reference itself.
        this.toolbarPrimary.setTag(null);
        setRootTag(root);
        // Sets the flag and queues a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    protected void executeBindings() {
        // The flag is read and written under the binding's lock because invalidateAll and
        // requestRebind can be called off the main thread.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
