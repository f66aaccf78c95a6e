/*
 * Concrete binding for activity_advance_settings. Static tables assign each view a slot in a
 * 29-element array. mapBindings fills that array from the root, and the private constructor hands
 * the slots to the base class in its parameter order. There are no variable fields, so the
 * remaining work is keeping the included toolbar in step: dirty bits, pending checks, the
 * lifecycle owner and execution all forward to includedToolbar.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

public class ActivityAdvanceSettingsBindingImpl extends ActivityAdvanceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots are laid out as follows: 0 is the root ScrollView, 1 the ConstraintLayout,
        // 2 the included toolbar, and 3 to 28 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 is the view that hosts the include, and its layout_toolbar content becomes the
        // binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Each id gets its own slot. Adding a view with an id needs a new slot, a larger array
        // size here and in mapBindings, and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_1, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.rb_auto, 5);
        sViewsWithIds.put(R.id.rb_udp, 6);
        sViewsWithIds.put(R.id.rb_tcp, 7);
        sViewsWithIds.put(R.id.textview_2, 8);
        sViewsWithIds.put(R.id.et_duration, 9);
        sViewsWithIds.put(R.id.textview_3, 10);
        sViewsWithIds.put(R.id.textview_4, 11);
        sViewsWithIds.put(R.id.cboneclickconnect, 12);
        sViewsWithIds.put(R.id.devider_1, 13);
        sViewsWithIds.put(R.id.textview_5, 14);
        sViewsWithIds.put(R.id.textview_6, 15);
        sViewsWithIds.put(R.id.cbconnectonboot, 16);
        sViewsWithIds.put(R.id.devider_2, 17);
        sViewsWithIds.put(R.id.textview_7, 18);
        sViewsWithIds.put(R.id.textview_8, 19);
        sViewsWithIds.put(R.id.cb_ipv6_leak, 20);
        sViewsWithIds.put(R.id.devider_3, 21);
        sViewsWithIds.put(R.id.textview_9, 22);
        sViewsWithIds.put(R.id.textview_10, 23);
        sViewsWithIds.put(R.id.cb_notification, 24);
        sViewsWithIds.put(R.id.devider_4, 25);
        sViewsWithIds.put(R.id.tv_bypass, 26);
        sViewsWithIds.put(R.id.btn_save, 27);
        sViewsWithIds.put(R.id.btn_reset, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final ScrollView mboundView0;

    public ActivityAdvanceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because the toolbar binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (com.calbevio.vpnandroid.utils.SwitchButton) bindings[20]
            , (com.calbevio.vpnandroid.utils.SwitchButton) bindings[24]
            , (com.calbevio.vpnandroid.utils.SwitchButton) bindings[16]
            , (com.calbevio.vpnandroid.utils.SwitchButton) bindings[12]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[21]
            , (View) bindings[25]
            , (android.widget.EditText) bindings[9]
            , (com.calbevio.vpnandroid.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tags on the two unnamed containers removes the layout markers used while
        // mapping. setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The flags start as all ones from their initializer. This call narrows them to 0x2,
        // invalidates the toolbar and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit beyond the toolbar's 0x1. It keeps the value non-zero, so
                // hasPendingBindings reports work even when the toolbar has not changed.
                mDirtyFlags = 0x2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because its bindings run from executeBindings
        // here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calbevio.vpnandroid.databinding.LayoutToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calbevio.vpnandroid.databinding.LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // fieldId 0 means the whole toolbar object changed, and it sets bit 0x1. Any other field
        // id returns false without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before executing. A change that arrives during
            // execution sets new bits and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
    flag mapping end*/
}
