/*
 * Builds the per-app list from every launcher activity on the device and lets the user tick apps.
 * The ticked package names are saved as a comma-joined list under key "h" in MySingleton's string
 * lists. The stored list is read once on create to pre-tick rows. After that, the in-memory apps
 * list is the source of truth, and the whole stored list is rewritten from it on every checkbox
 * change. The adapter is an inner class, so it reads apps and calls saveChecked directly.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.databinding.ActivityByPassBinding;
import com.calbevio.vpnandroid.modelClass.ModelByPass;
import com.calbevio.vpnandroid.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable apps; the checked ones are stored under "h" for the VPN profile's app list.
 */
public class ByPassActivity extends CalbevioActivity {
    /**
     * Key in MySingleton's string-list preferences; package-private.
     */
    static final String KEY_APPS = "h";
    /**
     * One entry per launcher activity, in the order the package manager returns them; adapter
     * positions index straight into it.
     */
    private final ArrayList<ModelByPass> apps = new ArrayList<>();

    public static void doNavigate(@NonNull Context context) {
        context.startActivity(new Intent(context, ByPassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityByPassBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_by_pass);
        BaseUtils.setupToolbar(this, binding.toolbar1, "Bypass Apps");
        List<String> stored = MySingleton.getSharedPreferenceStringList(this, KEY_APPS);
        PackageManager packageManager = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // An app with more than one launcher activity gets one row per activity, each with the
        // same package name and the same initial tick.
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            apps.add(new ModelByPass(info.loadLabel(packageManager).toString(), packageName, stored.contains(packageName)));
        }
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(new AppAdapter());
    }

    /**
     * Rebuilds the full list of ticked package names from apps and overwrites the stored value, so
     * unticking an app removes it. With nothing ticked, an empty list is stored, which reads back
     * as empty.
     */
    private void saveChecked() {
        ArrayList<String> checked = new ArrayList<>();
        for (ModelByPass app : apps) {
            if (app.isChecked()) {
                checked.add(app.getPackage_name());
            }
        }
        MySingleton.setSharedPreferenceStringList(this, KEY_APPS, checked);
    }

    class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {
        @NonNull
        @Override
        public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_by_pass, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AppHolder holder, int position) {
            ModelByPass app = apps.get(position);
            holder.name.setText(app.getName());
            try {
                // Icons are looked up per bind by package name rather than stored in the model.
                holder.icon.setImageDrawable(getPackageManager().getApplicationIcon(app.getPackage_name()));
            } catch (PackageManager.NameNotFoundException e) {
                // Clears the icon so a recycled row does not keep the previous app's icon when the
                // package can no longer be found.
                holder.icon.setImageDrawable(null);
            }
            // The listener is cleared first because a recycled holder still carries the listener
            // of the app it showed before. Without this, setChecked would fire that listener and
            // write this row's state onto the other app.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(app.isChecked());
            holder.check.setOnCheckedChangeListener((button, isChecked) -> {
                // The model is updated before saving, since saveChecked reads only the models.
                app.setChecked(isChecked);
                saveChecked();
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        class AppHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;
            final CheckBox check;

            AppHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.iv_app_icon);
                name = view.findViewById(R.id.tv_app_name);
                check = view.findViewById(R.id.cb_app);
            }
        }
    }
}
