/*
 * Makes each subclass's bottom sheet open at its full content height. In onStart the sheet
 * container is stretched to match its parent. A posted task then runs after layout, reads the
 * fragment view's measured height and sets it as the peek height, so the collapsed state already
 * shows all the content.
 */
package com.calbevio.vpnandroid.base;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbevio.vpnandroid.R;

public abstract class CalbevioBottomSheetDialogFragment extends BottomSheetDialogFragment
{
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        if (view != null) {
            // Posting waits for the next layout pass, because getMeasuredHeight returns zero
            // before the view has been measured.
            view.post(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            final View parent = (View) view.getParent();
                            // The cast assumes the parent sits in a CoordinatorLayout. The null
                            // check covers a parent that has no behavior attached.
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();

                            if (bottomSheetBehavior != null) {
                                int height = view.getMeasuredHeight();
                                bottomSheetBehavior.setPeekHeight(height);
                            }
                        }
                    });
        }
    }
}
