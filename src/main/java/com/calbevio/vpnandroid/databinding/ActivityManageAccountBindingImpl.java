/*
 * Concrete binding for the manage-account layout. A static table maps each view id to a slot
 * index. The public constructor lets ViewDataBinding.mapBindings fill an 18-slot array from the
 * inflated tree, and the private constructor casts those slots into the parent's fields. Pending
 * work is one long of dirty bits: invalidateAll sets bit 1, and a change on field id 0 of the
 * included toolbar sets bit 0. executeBindings clears the bits and runs the toolbar's pending
 * bindings; it binds no values of its own, because setVariable stores nothing.
 */
package com.calbevio.vpnandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.vpnandroid.R;

public class ActivityManageAccountBindingImpl extends ActivityManageAccountBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count 18 must match the count passed to mapBindings. Slot 0 is the root, 1 is
        // the container holding the include, 2 is the toolbar include, and 3 to 17 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Inside the view at slot 1, the layout_toolbar include is placed in slot 2 as a binding
        // object, not as a view.
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();

        // Each number is the slot the private constructor reads. Changing one means changing the
        // matching cast; for example, btn_manage_cancel at 17 becomes btnManageCancel.
        sViewsWithIds.put(R.id.TextInput1, 3);

        sViewsWithIds.put(R.id.et_manage_fname, 4);

        sViewsWithIds.put(R.id.view1, 5);

        sViewsWithIds.put(R.id.TextInput2, 6);

        sViewsWithIds.put(R.id.et_manage_lname, 7);

        sViewsWithIds.put(R.id.view2, 8);

        sViewsWithIds.put(R.id.TextInput3, 9);

        sViewsWithIds.put(R.id.et_manage_email, 10);

        sViewsWithIds.put(R.id.view3, 11);

        sViewsWithIds.put(R.id.text, 12);

        sViewsWithIds.put(R.id.tv_type, 13);

        sViewsWithIds.put(R.id.tv_months, 14);

        sViewsWithIds.put(R.id.tv_manage, 15);

        sViewsWithIds.put(R.id.btn_manage_save, 16);

        sViewsWithIds.put(R.id.btn_manage_cancel, 17);
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * All bits are set when the field is initialised; the constructor's invalidateAll then
     * replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityManageAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks the inflated tree and returns the array indexed by the slot numbers
        // from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityManageAccountBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The 1 is the local field count, reserved for the observed toolbar binding. Argument
        // order differs from slot order; for example, btnManageCancel comes from slot 17 but is
        // passed before btnManageSave from slot 16.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[6], (TextInputLayout) bindings[9], (Button) bindings[17],
                (Button) bindings[16], (EditText) bindings[10], (EditText) bindings[4],
                (EditText) bindings[7], (LayoutToolbarBinding) bindings[2], (TextView) bindings[12],
                (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13],
                (View) bindings[5], (View) bindings[8], (View) bindings[11]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the container; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // The child check runs outside the lock, so a toolbar with pending work counts as pending
        // even when this binding's bits are clear.
        if (this.includedToolbar.hasPendingBindings())
            return true;
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bit 0 is replaced by the full-rebind bit 2.
            this.mDirtyFlags = 2L;
        }
        // Forwarding the call makes the toolbar rebind too, instead of relying on its change
        // notifications.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false, which requests
        // no rebind.
        if (localFieldId != 0)
            return false;
        return onChangeIncludedToolbar((LayoutToolbarBinding)object, fieldId);
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding includedToolbar, int fieldId) {
        // Field id 0 sets bit 0. For example, with flags at 0, a toolbar change makes them 1, and
        // hasPendingBindings becomes true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and returns true for any id and any value.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar observes the same lifecycle as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change reported during that run sets
            // a bit again and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedToolbar);
    }
}
