// Stand-in for Cloth Config's screen: the entries, and Save, refused while one is in error.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class ConfigScreen extends Screen {
    public final List<ConfigEntry<?>> entries = new ArrayList<>();
    Runnable savingRunnable;

    public boolean save() {
        if (entries.stream().anyMatch(ConfigEntry::hasError)) return false;
        entries.forEach(ConfigEntry::save);
        savingRunnable.run();
        return true;
    }
}
