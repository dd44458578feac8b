/*
 * Gives Mod Menu a factory that builds a Cloth Config screen for the shared
 * CyraLiaConfig.INSTANCE. Each entry's save consumer writes its value straight into that object.
 * The saving runnable then persists it.
 */
package com.cyralia.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

public class CyraLiaModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            // The factory reads INSTANCE each time the screen opens, so the client initializer
            // must already have loaded it. Every lambda below captures this same object.
            CyraLiaConfig config = CyraLiaConfig.INSTANCE;

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.translatable("config.cyralia.title"));

            // This runnable persists the whole object when the screen saves. Without it, edits
            // would reach only the in-memory instance.
            builder.setSavingRunnable(config::save);

            ConfigCategory general = builder.getOrCreateCategory(
                    Component.translatable("config.cyralia.category.general")
            );
            ConfigEntryBuilder eb = builder.entryBuilder();

            // This field sets the double-tap window in milliseconds that the key handler compares
            // against. Input is limited to 100–1000, and the reset value is 350.
            general.addEntry(eb.startIntField(
                            Component.translatable("config.cyralia.double_tap_window"),
                            config.doubleTapWindowMillis
                    )
                    .setDefaultValue(350)
                    .setMin(100)
                    .setMax(1000)
                    .setTooltip(Component.translatable("config.cyralia.double_tap_window.tooltip"))
                    .setSaveConsumer(v -> config.doubleTapWindowMillis = v)
                    .build());

            // When this toggle is off, pressing the key while hovering a container slot does
            // nothing unless the menu is a chest or shulker box.
            general.addEntry(eb.startBooleanToggle(
                            Component.translatable("config.cyralia.special_containers"),
                            config.includeSpecialContainers
                    )
                    .setDefaultValue(false)
                    .setTooltip(Component.translatable("config.cyralia.special_containers.tooltip"))
                    .setSaveConsumer(v -> config.includeSpecialContainers = v)
                    .build());

            return builder.build();
        };
    }
}
