// Stand-in for Cloth Config's field builders and entries; names, tooltips and resets are the game's to draw.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class ConfigEntry<T> {
    public T value;
    private int min = Integer.MIN_VALUE, max = Integer.MAX_VALUE;
    private Consumer<T> saveConsumer = v -> {};

    ConfigEntry(T value) { this.value = value; }

    public ConfigEntry<T> setDefaultValue(T defaultValue) { return this; }
    public ConfigEntry<T> setTooltip(Component... tooltip) { return this; }
    public ConfigEntry<T> setMin(int min) { this.min = min; return this; }
    public ConfigEntry<T> setMax(int max) { this.max = max; return this; }
    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    /**
     * Returns this same object here; Cloth Config's builders return a separate entry.
     */
    public ConfigEntry<T> build() { return this; }

    public boolean hasError() { return value instanceof Integer i && (i < min || i > max); }
    public void save() { saveConsumer.accept(value); }
}
