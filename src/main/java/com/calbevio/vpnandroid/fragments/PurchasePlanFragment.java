/*
 * Inflates LayoutPurchaseBinding as this fragment's view and calls dismiss() when either layoutPc
 * or btnManage is tapped. The binding is created in onCreateView and used in onViewCreated, which
 * the fragment lifecycle calls afterwards.
 */
package com.calbevio.vpnandroid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbevio.vpnandroid.base.CalbevioBottomSheetDialogFragment;
import com.calbevio.vpnandroid.databinding.LayoutPurchaseBinding;

public class PurchasePlanFragment extends CalbevioBottomSheetDialogFragment {
    /**
     * Null until onCreateView runs; onViewCreated checks it before attaching any listener.
     */
    @Nullable LayoutPurchaseBinding purchasePlanBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        purchasePlanBinding = LayoutPurchaseBinding.inflate(inflater);
        return purchasePlanBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(purchasePlanBinding!=null){
            // Both taps only dismiss; btnManage does nothing beyond closing, the same as the
            // layoutPc area.
            purchasePlanBinding.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            purchasePlanBinding.btnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }

    }
}
