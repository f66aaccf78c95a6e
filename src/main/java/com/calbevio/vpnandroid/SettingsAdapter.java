/*
 * Shows a list of settings labels in a RecyclerView, one row per string. onCreateViewHolder
 * inflates the single_settings layout through data binding and wraps it in a holder.
 * onBindViewHolder then writes the label text and, for five known labels, sets a matching icon.
 * The adapter holds the caller's list reference, so edits to that list must be followed by the
 * usual RecyclerView notify calls.
 */
package com.calbevio.vpnandroid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.vpnandroid.databinding.SingleSettingsBinding;

import java.util.ArrayList;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>
{
    @NonNull
    private final ArrayList<String> list;
    /**
     * Created from the parent's context on the first onCreateViewHolder call and reused for every
     * later row.
     */
    private LayoutInflater inflater;

    SettingsAdapter(@NonNull ArrayList<String> list)
    {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsAdapter.SettingsViewHolder holder, int position) {
        // Icons are picked by exact, case-sensitive label text. Any other text skips
        // setImageResource, so a recycled row keeps whatever icon it last showed.
        String text = list.get(position);
        switch (text) {
            case "Logout":
                holder.binding.ivSingleSetting.setImageResource(R.drawable.ic_logout);
                break;
            case "Advanced Settings":
                holder.binding.ivSingleSetting.setImageResource(R.drawable.ic_advance);
                break;
            case "Manage Account":
                holder.binding.ivSingleSetting.setImageResource(R.drawable.ic_manage);
                break;
            case "Change Password":
                holder.binding.ivSingleSetting.setImageResource(R.drawable.ic_change);
                break;
            case "Get Support":
                holder.binding.ivSingleSetting.setImageResource(R.drawable.ic_support);
                break;
        }
        holder.binding.tvSingleSetting.setText(text);
    }

    @NonNull
    @Override
    public SettingsAdapter.SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        SingleSettingsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.single_settings, parent,false);
        return new SettingsAdapter.SettingsViewHolder(binding);
    }


    class SettingsViewHolder extends RecyclerView.ViewHolder {
        final SingleSettingsBinding binding;

        private SettingsViewHolder(SingleSettingsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
