/*
 * Loads the advanced VPN settings from preferences into the form, and writes them back on save or
 * reset. show pushes values onto the widgets and save reads them back from those widgets, so reset
 * works by calling show with the defaults and then save. The protocol radio choice and the IPv6
 * checkbox are folded into one profile-type string, and the checkbox state is also saved on its
 * own. The bypass row opens the per-app list.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.base.ProtocolType;
import com.calbevio.vpnandroid.databinding.ActivityAdvanceSettingsBinding;
import com.calbevio.vpnandroid.utils.BaseUtils;

/**
 * Protocol, IPv6 leak protection, fallback duration, one-click connect and connect on boot.
 */
public class AdvanceSettingsActivity extends CalbevioActivity {
    /**
     * Saved when the duration field is left empty, and used by reset.
     */
    private static final int DEFAULT_DURATION = 5;
    ActivityAdvanceSettingsBinding binding;

    public static void doNavigate(@NonNull Context context) {
        context.startActivity(new Intent(context, AdvanceSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advance_settings);
        BaseUtils.setupToolbar(this, binding.includedToolbar.toolbarPrimary, "Advanced Settings");
        show(preferences.getProfileType(), preferences.getDuration(), preferences.getOneClickConnectStatus(),
                preferences.getConnectOnBootStatus());
        binding.btnSave.setOnClickListener(v -> {
            String duration = binding.etDuration.getText().toString();
            // An empty field saves 5; any other text is parsed as a whole number.
            save(duration.isEmpty() ? DEFAULT_DURATION : Integer.parseInt(duration));
            Toast.makeText(this, "Settings saved", Toast.LENGTH_SHORT).show();
        });
        binding.btnReset.setOnClickListener(v -> {
            // The widgets must be reset first, because save takes its values from the widgets
            // rather than from its arguments.
            show(ProtocolType.AUTO_LEAK_PROTECTED, DEFAULT_DURATION, false, false);
            save(DEFAULT_DURATION);
            Toast.makeText(this, "Settings reset", Toast.LENGTH_SHORT).show();
        });
        binding.tvBypass.setOnClickListener(v -> ByPassActivity.doNavigate(this));
    }

    /**
     * The radio button is chosen by the prefix of the stored type and the checkbox by its suffix.
     * For example, "udp_unprotected" selects UDP and leaves IPv6 protection unchecked, and a type
     * with neither prefix selects auto.
     */
    private void show(String profileType, int duration, boolean oneClick, boolean connectOnBoot) {
        binding.radioGroup.check(profileType.startsWith("tcp") ? R.id.rb_tcp
                : profileType.startsWith("udp") ? R.id.rb_udp : R.id.rb_auto);
        binding.cbIpv6Leak.setChecked(!profileType.endsWith("_unprotected"));
        binding.etDuration.setText(String.valueOf(duration));
        binding.cboneclickconnect.setChecked(oneClick);
        binding.cbconnectonboot.setChecked(connectOnBoot);
    }

    /**
     * Picks one of six profile-type constants: three radio choices times the checkbox. With
     * neither TCP nor UDP checked, it falls to the auto pair.
     */
    private void save(int duration) {
        boolean ipv6Protected = binding.cbIpv6Leak.isChecked();
        String profileType;
        if (binding.rbTcp.isChecked()) {
            profileType = ipv6Protected ? ProtocolType.TCP_LEAK_PROTECTED : ProtocolType.TCP_LEAK_UNPROTECTED;
        } else if (binding.rbUdp.isChecked()) {
            profileType = ipv6Protected ? ProtocolType.UDP_LEAK_PROTECTED : ProtocolType.UDP_LEAK_UNPROTECTED;
        } else {
            profileType = ipv6Protected ? ProtocolType.AUTO_LEAK_PROTECTED : ProtocolType.AUTO_LEAK_UNPROTECTED;
        }
        preferences.saveProfileType(profileType);
        preferences.saveIpv6LeakProtectionStatus(ipv6Protected);
        preferences.saveDuration(duration);
        preferences.saveOneClickConnectStatus(binding.cboneclickconnect.isChecked());
        preferences.saveConnectOnBootStatus(binding.cbconnectonboot.isChecked());
    }
}
