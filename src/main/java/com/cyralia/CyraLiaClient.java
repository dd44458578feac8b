/*
 * Registers a rebindable key (R by default) and, whenever a screen finishes initializing, attaches
 * a key listener to that screen which runs one of three InventoryOps actions. Configuration is
 * loaded before anything else because the press handler reads CyraLiaConfig.INSTANCE. The
 * timestamp of the previous press is the only shared state. It decides whether a press counts as a
 * double tap.
 */
package com.cyralia;

import com.cyralia.config.CyraLiaConfig;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class CyraLiaClient implements ClientModInitializer {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath("cyralia", "general"));

    public static KeyMapping STACK_KEY;

    /**
     * Starting at 0 makes the first press differ from it by roughly the whole epoch, so that press
     * is never a double tap.
     */
    private static long lastPressTimeMillis = 0;

    @Override
    public void onInitializeClient() {
        // Load config first — everything else reads CyraLiaConfig.INSTANCE.
        CyraLiaConfig.INSTANCE = CyraLiaConfig.load();

        STACK_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.cyralia.stack",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_R,
                CATEGORY
        ));

        // A fresh listener is registered on each initialized screen, and it captures that screen
        // for the handler.
        ScreenEvents.AFTER_INIT.register(((client, screen, scaledWidth, scaledHeight) ->
                ScreenKeyboardEvents.afterKeyPress(screen).register(((scr, event) -> {
                    if (!STACK_KEY.matches(event)) return;
                    onStackKeyPressed(screen, event.hasShiftDown());
                }))));
    }

    private static void onStackKeyPressed(Screen screen, boolean shiftHeld) {
        long now = System.currentTimeMillis();
        // With a 350 ms window, presses at 1000 and 1300 differ by 300, which is within the
        // window, so the second press is a double tap.
        boolean isDoubleTap = (now - lastPressTimeMillis) <= CyraLiaConfig.INSTANCE.doubleTapWindowMillis;
        // The timestamp is updated before branching, so a shift press also counts as the earlier
        // tap.
        lastPressTimeMillis = now;

        if (shiftHeld) {
            InventoryOps.transferMatching(screen);
        } else if (isDoubleTap) {
            InventoryOps.stackAndPack(screen);
            // Clearing the timestamp makes a third quick press run a plain stack rather than
            // another pack.
            lastPressTimeMillis = 0;
        } else {
            InventoryOps.stack(screen);
        }
    }
}
