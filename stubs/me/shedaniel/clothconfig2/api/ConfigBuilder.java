// Stand-in for Cloth Config's ConfigBuilder: collects the entries of all categories and builds the screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    final List<ConfigEntry<?>> entries = new ArrayList<>();
    Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    // Only the game draws the title and tabs, and goes back to the parent.
    public ConfigBuilder setParentScreen(Screen parent) { return this; }
    public ConfigBuilder setTitle(Component title) { return this; }
    public ConfigCategory getOrCreateCategory(Component name) { return new ConfigCategory(entries); }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public Screen build() { return new ConfigScreen(entries, savingRunnable); }
}
