// Stand-in for Cloth Config's ConfigBuilder: collects a config screen's categories and builds the screen.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    final Map<Component, ConfigCategory> categories = new LinkedHashMap<>();
    Component title;
    Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    // Only the game goes back to the parent screen on close.
    public ConfigBuilder setParentScreen(Screen parent) { return this; }
    public ConfigBuilder setTitle(Component title) { this.title = title; return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public Screen build() { return new ConfigScreen(this); }

    public ConfigCategory getOrCreateCategory(Component name) {
        return categories.computeIfAbsent(name, n -> new ConfigCategory(new ArrayList<>()));
    }
}
