/*
 * Drives the mod end to end through the stubbed game. The client entrypoint is created once from
 * fabric.mod.json. Each test opens a one-row chest for a fresh player, presses R over a chosen
 * menu slot and reads the containers back as text. In this menu, slots 0-8 are the chest, 9-35 the
 * main inventory and 36-44 the hotbar, so menu slot 9 is inventory slot 9. The window is cut to
 * 100 ms for each test, which the 150 ms sleep in tap() outlasts.
 */
package com.cyralia;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cyralia.config.CyraLiaConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import me.shedaniel.clothconfig2.api.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import org.junit.jupiter.api.*;

class CyraLiaTest {
    final Minecraft mc = Minecraft.getInstance();
    final Container chest = new Container(9);
    Container inv;
    AbstractContainerScreen<?> screen;

    @BeforeAll
    static void loadTheModAsFabricDoes() throws Exception {
        ((ClientModInitializer) createEntrypoint("client")).onInitializeClient();
    }

    @BeforeEach
    void openChest() {
        CyraLiaConfig.INSTANCE.doubleTapWindowMillis = 100;
        mc.player = new Player();
        inv = mc.player.getInventory();
        screen = open(new ChestMenu(1, inv, chest));
    }

    // Waits past the double-tap window, then presses R.
    void tap(int slot, int modifiers) throws Exception {
        Thread.sleep(150);
        press(screen, slot, modifiers);
    }

    @Test
    void stackMergesTheHoveredSideOnly() throws Exception {
        lay(chest, 0, "10 stone,5 dirt,60 stone,7 dirt,20 stone");
        lay(inv, 0, "2 stone,-,-,-,-,-,-,-,-,3 stone,-,4 stone");
        tap(0, 0);
        // Only the chest side is merged: stone 10+60+20 = 90 becomes 64 and 26, dirt 5+7 = 12, and
        // inventory slots 9 and 11 keep their 3 and 4 stone.
        assertEquals("64 stone,12 dirt,26 stone", row(chest, 0, 9));
        assertEquals("3 stone,-,4 stone", row(inv, 9, 18));
        tap(9, 0);
        // Over the main inventory, 3+4 = 7 stone ends in slot 9, while hotbar slot 0 keeps its 2
        // stone.
        assertEquals("2 stone,-,-,-,-,-,-,-,-,7 stone", row(inv, 0, 18));
    }

    @Test
    void doubleTapPacks() throws Exception {
        lay(chest, 0, "-,10 stone,-,5 dirt,-,20 stone");
        tap(0, 0);
        // Pressed at once, inside the 100 ms window: the expected row has 30 stone (10+20) and 5
        // dirt moved to the front with no gaps.
        press(screen, 0, 0);
        assertEquals("30 stone,5 dirt", row(chest, 0, 9));
    }

    @Test
    void shiftMovesWhatTheOtherSideHolds() throws Exception {
        lay(chest, 0, "10 stone");
        lay(inv, 0, "3 stone,-,-,-,-,-,-,-,-,5 dirt,20 stone,-,50 stone");
        tap(9, 1);
        // Only stone, which the chest already holds, moves: 10+20+50 = 80 gives 64 and 16, while
        // the 5 dirt and the hotbar's 3 stone stay.
        assertEquals("64 stone,16 stone", row(chest, 0, 9));
        assertEquals("3 stone,-,-,-,-,-,-,-,-,5 dirt", row(inv, 0, 18));
    }

    @Test
    void configFileKeepsTheWindowOrGivesTheDefault() throws Exception {
        Files.deleteIfExists(Path.of("config/cyralia.json"));
        assertEquals(350, CyraLiaConfig.load().doubleTapWindowMillis);
        CyraLiaConfig.INSTANCE.save();
        // INSTANCE still holds the 100 that openChest set, so reading the saved file back gives
        // 100 and not the default.
        assertEquals(100, CyraLiaConfig.load().doubleTapWindowMillis);
        // A lone "{" is invalid JSON, so load() falls back to 350.
        Files.writeString(Path.of("config/cyralia.json"), "{");
        assertEquals(350, CyraLiaConfig.load().doubleTapWindowMillis);
    }

    @Test
    void configScreenSavesOnlyAWindowInRange() throws Exception {
        var config = (ConfigScreen) ((ModMenuApi) createEntrypoint("modmenu")).getModConfigScreenFactory().create(null);
        // Entry 0 is taken to be the window field and entry 1 the special-containers toggle, in
        // the order the mod adds them.
        var window = (ConfigEntry<Integer>) config.entries.get(0);
        assertEquals(100, window.value);
        window.value = 50;
        // 50 puts the window field in error, so Save is refused and nothing is stored.
        assertFalse(config.save());
        window.value = 200;
        ((ConfigEntry<Boolean>) config.entries.get(1)).value = true;
        assertTrue(config.save());
        assertEquals(200, CyraLiaConfig.INSTANCE.doubleTapWindowMillis);
        // load() reads the file, so a true toggle here shows that the saving step wrote to disk.
        assertTrue(CyraLiaConfig.load().includeSpecialContainers);
    }

    @Test
    void otherScreensKeysAndMissingSlotsDoNothing() throws Exception {
        lay(chest, 0, "1 dirt,-,2 dirt");
        Screen plain = new Screen() {};
        mc.setScreen(plain);
        // R on a screen that is not a container screen is expected to do nothing.
        plain.keyPressed(new KeyEvent('R', 0, 0));
        // No slot is hovered yet.
        screen.keyPressed(new KeyEvent('R', 0, 0));
        screen.hoveredSlot = screen.getMenu().slots.get(0);
        // E is not the mod's key.
        screen.keyPressed(new KeyEvent('E', 0, 0));
        // A furnace, with special containers left out.
        CyraLiaConfig.INSTANCE.includeSpecialContainers = false;
        press(open(new AbstractContainerMenu(2) {{ for (int i = 0; i < 3; i++) addSlot(new Slot(chest, i)); addSlot(new Slot(inv, 9)); }}), 0, 0);
        assertEquals("1 dirt,-,2 dirt", row(chest, 0, 9));
    }

    @Test
    void shiftWinsOverADoubleTapAndAThirdQuickPressOnlyStacks() throws Exception {
        lay(chest, 0, "10 stone");
        lay(inv, 9, "-,5 stone");
        tap(9, 0);
        // Shift inside the window still moves stock: the 5 stone in inventory slot 10 joins the
        // chest's 10.
        press(screen, 9, 1);
        assertEquals("15 stone", row(chest, 0, 9));
        lay(chest, 0, "4 dirt,-,6 sand");
        tap(0, 0);
        press(screen, 0, 0);
        lay(chest, 3, "3 clay");
        // A third quick press only stacks: the 3 clay stays in slot 3 instead of being packed next
        // to the 6 sand.
        press(screen, 0, 0);
        assertEquals("4 dirt,6 sand,-,3 clay", row(chest, 0, 9));
    }
}
