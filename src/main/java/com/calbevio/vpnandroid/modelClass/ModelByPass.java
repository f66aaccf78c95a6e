/*
 * Mutable holder of a name, a package name and a checked flag. All three fields have setters and
 * package visibility, so the flag can be flipped after construction.
 */
package com.calbevio.vpnandroid.modelClass;

public class ModelByPass {
    String name, package_name;
    boolean checked;

    public ModelByPass(String name, String package_name, boolean checked) {
        this.name = name;
        this.package_name = package_name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
