/*
 * Concrete binding for the sign-in layout, with no includes and no observed fields. mapBindings
 * fills a 12-slot array: slot 0 holds the scroll view root and slots 1 to 11 hold the views with
 * ids, which the private constructor casts into the parent's fields. The only pending state is one
 * dirty bit, set by invalidateAll. executeBindings just clears it, since nothing is bound.
 */
package com.calbevio.vpnandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.vpnandroid.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // These slot numbers are the indices the private constructor's casts read; for example,
        // iv_sign_in at 11 becomes ivSignIn.
        sViewsWithIds.put(R.id.toolbar1, 1);

        sViewsWithIds.put(R.id.llBack, 2);

        sViewsWithIds.put(R.id.image, 3);

        sViewsWithIds.put(R.id.txtEmail, 4);

        sViewsWithIds.put(R.id.et_signin_email, 5);

        sViewsWithIds.put(R.id.divider_1, 6);

        sViewsWithIds.put(R.id.txtPassword, 7);

        sViewsWithIds.put(R.id.et_signin_password, 8);

        sViewsWithIds.put(R.id.divider_2, 9);

        sViewsWithIds.put(R.id.tv_signin_forgot_password, 10);

        sViewsWithIds.put(R.id.iv_sign_in, 11);
    }

    @NonNull
    private final ScrollView mboundView0;

    /**
     * All bits are set at initialisation; the constructor's invalidateAll then sets the value to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 12 is the root plus the eleven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // 0 local fields, since no child binding or observable is tracked.
        super(bindingComponent, root, 0, (View) bindings[6], (View) bindings[9],
                (EditText) bindings[5], (EditText) bindings[8], (ImageView) bindings[3],
                (Button) bindings[11], (ImageView) bindings[2], (Toolbar) bindings[1],
                (TextView) bindings[10], (TextInputLayout) bindings[4], (TextInputLayout) bindings[7]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the full-rebind bit, the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored and requests no rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; no view values are set.
            this.mDirtyFlags = 0L;
        }
    }
}
