/*
 * Keeps the mod's two settings, the double-tap window in milliseconds and whether special
 * containers are included, in cyralia.json under the loader's config folder. INSTANCE starts at
 * the field defaults; load() returns a new object rather than filling INSTANCE, and save() writes
 * whichever object it is called on.
 */
package com.cyralia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class CyraLiaConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static CyraLiaConfig INSTANCE = new CyraLiaConfig();

    public int doubleTapWindowMillis = 350;
    public boolean includeSpecialContainers = false;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("cyralia.json");
    }

    // A missing or unreadable file gives the defaults.
    public static CyraLiaConfig load() {
        try {
            CyraLiaConfig config = GSON.fromJson(Files.readString(file()), CyraLiaConfig.class);
            // Gson gives null for an empty file, so an empty file also ends in the defaults.
            if (config != null) return config;
        } catch (IOException | RuntimeException e) {
        }
        return new CyraLiaConfig();
    }

    public void save() {
        try {
            Files.createDirectories(file().getParent());
            // A failed write is printed to standard error and not rethrown.
            Files.writeString(file(), GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("[CyraLia] Could not save the config: " + e);
        }
    }
}
