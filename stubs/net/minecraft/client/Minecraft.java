// Stand-in for the game client: the player, the game mode, and opening a screen.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public Player player;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        ScreenEvents.AFTER_INIT.handlers.forEach(listener -> listener.afterInit(this, screen, 427, 240));
    }
}
