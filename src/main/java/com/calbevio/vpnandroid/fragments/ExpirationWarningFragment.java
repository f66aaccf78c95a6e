/*
 * Inflates LayoutExpirationWarningBinding as this fragment's view and calls dismiss() when either
 * layoutPc or btnPc is tapped. The binding is created in onCreateView and used in onViewCreated,
 * which the fragment lifecycle calls afterwards.
 */
package com.calbevio.vpnandroid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbevio.vpnandroid.base.CalbevioBottomSheetDialogFragment;
import com.calbevio.vpnandroid.databinding.LayoutExpirationWarningBinding;

public class ExpirationWarningFragment extends CalbevioBottomSheetDialogFragment {
    /**
     * Null until onCreateView runs; onViewCreated checks it before attaching any listener.
     */
    @Nullable LayoutExpirationWarningBinding expirationWarningBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container argument, so no parent layout params are applied to the
        // root here.
        expirationWarningBinding = LayoutExpirationWarningBinding.inflate(inflater);
        return expirationWarningBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(expirationWarningBinding!=null){
            // Both listeners only dismiss; neither tap sends anything back to whoever showed this
            // fragment.
            expirationWarningBinding.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            expirationWarningBinding.btnPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }

    }
}
