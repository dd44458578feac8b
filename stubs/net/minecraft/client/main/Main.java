// Stand-in for the game's launcher with Fabric: loads the mod as Fabric does, then plays the player's part.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.nio.file.*;
import me.shedaniel.clothconfig2.api.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import org.lwjgl.glfw.GLFW;

public class Main {
    /** Creates the class that fabric.mod.json names for the entrypoint, as Fabric does. */
    public static Object createEntrypoint(String name) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        String className = mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString();
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        ((ClientModInitializer) createEntrypoint("client")).onInitializeClient();
        Minecraft mc = Minecraft.getInstance();
        mc.player = new Player();
        Container inventory = mc.player.getInventory(), chest = new Container(27);
        Item stone = new Item("stone"), dirt = new Item("dirt");
        inventory.setItem(0, new ItemStack(stone, 5));
        inventory.setItem(10, new ItemStack(dirt, 20));
        inventory.setItem(13, new ItemStack(new Item("sand"), 7));
        inventory.setItem(16, new ItemStack(dirt, 30));
        chest.setItem(2, new ItemStack(stone, 40));
        chest.setItem(5, new ItemStack(dirt, 10));
        chest.setItem(9, new ItemStack(stone, 30));
        chest.setItem(20, new ItemStack(stone, 8));
        ChestMenu menu = new ChestMenu(1, inventory, chest);
        mc.player.containerMenu = menu;
        var screen = new AbstractContainerScreen<>(menu) {};
        mc.setScreen(screen);
        show("Chest opened", menu);

        screen.hoveredSlot = menu.slots.get(0);
        screen.keyPressed(new KeyEvent(GLFW.GLFW_KEY_R, 0, 0));
        show("R over the chest", menu);
        Thread.sleep(1100);
        screen.keyPressed(new KeyEvent(GLFW.GLFW_KEY_R, 0, 0));
        screen.keyPressed(new KeyEvent(GLFW.GLFW_KEY_R, 0, 0));
        show("R twice quickly over the chest", menu);
        screen.hoveredSlot = menu.slots.get(27);
        screen.keyPressed(new KeyEvent(GLFW.GLFW_KEY_R, 0, GLFW.GLFW_MOD_SHIFT));
        show("Shift+R over the main inventory", menu);

        var config = (ConfigScreen) ((ModMenuApi) createEntrypoint("modmenu")).getModConfigScreenFactory().create(screen);
        config.entries.forEach(entry -> System.out.println(entry.name.key() + " = " + entry.value));
        for (int window : new int[] {50, 250}) {
            ((ConfigEntry<Integer>) config.entries.get(0)).value = window;
            System.out.println("Window " + window + ": " + (config.save() ? "saved" : "refused"));
        }
        System.out.println(Files.readString(Path.of("config/cyralia.json")));
    }

    /** Prints the chest, the main inventory and the hotbar, nine slots a row, in the menu's order. */
    private static void show(String title, ChestMenu menu) {
        System.out.println(title + ":");
        for (int i = 0; i < menu.slots.size(); i++) {
            System.out.printf(i % 9 == 8 ? "%s%n" : "%-9s", menu.slots.get(i).getItem());
        }
    }
}
