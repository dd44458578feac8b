// Stand-in for Cloth Config's screen: the entries of all categories, and Save, refused while an entry is in error.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    public final Component title;
    public final List<ConfigEntry<?>> entries = new ArrayList<>();
    private final Runnable savingRunnable;

    ConfigScreen(ConfigBuilder builder) {
        title = builder.title;
        savingRunnable = builder.savingRunnable;
        builder.categories.values().forEach(category -> entries.addAll(category.entries()));
    }

    /** Hands each entry's value to its save consumer, then runs the saving runnable; false when refused. */
    public boolean save() {
        if (entries.stream().anyMatch(ConfigEntry::hasError)) return false;
        entries.forEach(ConfigEntry::save);
        savingRunnable.run();
        return true;
    }
}
