/*
 * Settings source contract: an enabled flag, a current and a default SettingsConfig, and an item
 * list.
 */
package io.valleria.core.settings;

import java.util.List;

public interface SettingsProvider {
    public boolean isEnabled();

    public void setEnabled(boolean value);

    public SettingsConfig getConfig();

    public List getItems();

    public void setConfig(SettingsConfig settingsConfig);

    public SettingsConfig getDefaultConfig();
}
