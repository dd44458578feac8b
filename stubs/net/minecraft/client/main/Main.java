// Stand-in for the game's launcher with Fabric: loads the mod, then plays the player's part.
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
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class Main {
    /**
     * Unlike Fabric Loader, which builds every class listed under an entrypoint, this reads
     * /fabric.mod.json, takes only the first class name under the key and calls its no-argument
     * constructor.
     */
    public static Object createEntrypoint(String name) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        var className = mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString();
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        ((ClientModInitializer) createEntrypoint("client")).onInitializeClient();
        Minecraft.getInstance().player = new Player();
        Container inventory = Minecraft.getInstance().player.getInventory(), chest = new Container(27);
        lay(inventory, 0, "5 stone,-,-,-,-,-,-,-,-,-,20 dirt,-,-,7 sand,-,-,30 dirt");
        lay(chest, 2, "40 stone,-,-,10 dirt,-,-,-,30 stone");
        lay(chest, 20, "8 stone");
        var screen = open(new ChestMenu(1, inventory, chest));
        press(screen, 0, 0);
        show("R over the chest", chest, inventory);
        Thread.sleep(1100);
        press(screen, 0, 0);
        press(screen, 0, 0);
        show("R twice quickly over the chest", chest, inventory);
        press(screen, 27, 1);
        show("Shift+R over the main inventory", chest, inventory);

        var config = (ConfigScreen) ((ModMenuApi) createEntrypoint("modmenu")).getModConfigScreenFactory().create(screen);
        ((ConfigEntry<Integer>) config.entries.get(0)).value = 250;
        System.out.println("Window set to 250, saved: " + config.save() + "\n" + Files.readString(Path.of("config/cyralia.json")));
    }

    public static AbstractContainerScreen<?> open(AbstractContainerMenu menu) {
        Minecraft.getInstance().player.containerMenu = menu;
        var screen = new AbstractContainerScreen<>(menu) {};
        Minecraft.getInstance().setScreen(screen);
        return screen;
    }

    /**
     * In the game, key listeners fire from real keyboard input. Here the hovered slot is forced to
     * the given menu index, and R is sent with the given modifier bits.
     */
    public static void press(AbstractContainerScreen<?> screen, int slot, int modifiers) {
        screen.hoveredSlot = screen.getMenu().slots.get(slot);
        screen.keyPressed(new KeyEvent('R', 0, modifiers));
    }

    private static void show(String title, Container chest, Container inventory) {
        System.out.printf("%s:%n  chest:  %s%n  main:   %s%n  hotbar: %s%n", title, row(chest, 0, 27), row(inventory, 9, 36), row(inventory, 0, 9));
    }

    // Lays "count item" stacks, "-" for none, from the slot on; row() reads them back, less trailing empties.
    public static void lay(Container container, int slot, String stacks) {
        for (String stack : stacks.split(",")) {
            String[] parts = stack.split(" ");
            container.setItem(slot++, parts.length < 2 ? ItemStack.EMPTY : new ItemStack(new Item(parts[1]), Integer.parseInt(parts[0])));
        }
    }

    public static String row(Container container, int from, int to) {
        String row = "";
        for (int i = from; i < to; i++) row += "," + container.getItem(i);
        return row.substring(1).replaceAll("(,-)+$", "");
    }
}
