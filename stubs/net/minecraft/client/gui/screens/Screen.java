// Stand-in for Minecraft's Screen: a key press fires its Fabric afterKeyPress listeners.
package net.minecraft.client.gui.screens;

import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.input.KeyEvent;

public abstract class Screen {
    public final Event<ScreenKeyboardEvents.AfterKeyPress> afterKeyPress = new Event<>();

    public void keyPressed(KeyEvent event) {
        afterKeyPress.handlers.forEach(listener -> listener.afterKeyPress(this, event));
    }
}
