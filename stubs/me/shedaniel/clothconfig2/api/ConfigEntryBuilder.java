// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    /**
     * The name is ignored here; Cloth Config shows it.
     */
    public ConfigEntry<Integer> startIntField(Component name, int value) { return new ConfigEntry<>(value); }
    public ConfigEntry<Boolean> startBooleanToggle(Component name, boolean value) { return new ConfigEntry<>(value); }
}
