/*
 * Concrete binding for activity_mainnn, which has no expressions. The constructor maps a
 * three-slot array (slot 0 the ScrollView root, slots 1 and 2 the image and button from
 * sViewsWithIds), passes the typed slots up, and marks everything dirty. The other methods only
 * manage mDirtyFlags.
 */
package com.calbevio.vpnandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calbevio.vpnandroid.R;

public class ActivityMainnnBindingImpl extends ActivityMainnnBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.btn_sign_in maps to slot 2, which the constructor casts to Button and
        // passes as btnSignIn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.btn_sign_in, 2);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainnnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two id-mapped views, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainnnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's marker tag after mapping, then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and any id returns true.
        return true;
    }
}
