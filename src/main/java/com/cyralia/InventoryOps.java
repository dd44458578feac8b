package com.cyralia;

import com.cyralia.config.CyraLiaConfig;
import com.cyralia.mixin.AbstractContainerScreenAccessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * All inventory operations in one place.
 *
 * Every operation works the same way:
 *   1. Look at the hovered slot and split the menu's slots into the hovered side
 *      and the other side (player inventory vs. everything else)
 *   2. For the player's inventory, keep only the main 27-slot storage area;
 *      slots of other containers are all kept
 *   3. Operate on those slots via click calls to the server
 *
 * Three public entry points:
 *   - stack()          : merge partial stacks of the same item
 *   - stackAndPack()   : stack() + move filled slots to the front, empties to the back
 *   - transferMatching(): quick-move matching items from the hovered inventory
 *                         to the player's inventory (or vice versa)
 */
public final class InventoryOps {
    private InventoryOps() {}

    public static void stack(Screen screenObj) {
        process(screenObj, false, false);
    }

    public static void stackAndPack(Screen screenObj) {
        process(screenObj, true, false);
    }

    public static void transferMatching(Screen screenObj) {
        process(screenObj, false, true);
    }

    /**
     * Shared core. Splits the menu's slots into the hovered side and the other side,
     * limiting the player's inventory to its main 27-slot storage area.
     *
     * In transfer mode, only hovered-side slots are moved, and only if their item
     * also exists on the other side.
     */
    private static void process(Screen screenObj, boolean pack, boolean transfer) {
        // Only container screens have slots and a hovered slot.
        if (!(screenObj instanceof AbstractContainerScreen<?> screen)) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        Slot hovered = ((AbstractContainerScreenAccessor) screen).cyralia$getHoveredSlot();
        // With no hovered slot there is no side to act on.
        if (hovered == null) return;

        AbstractContainerMenu menu = screen.getMenu();
        Inventory playerInv = mc.player.getInventory();

        // The side is chosen by container identity, so every non-player container counts as the
        // other side.
        final boolean hoveringPlayer = hovered.container == playerInv;
        // Special containers (furnaces, crafting tables, ...) only when the config includes them.
        if (!hoveringPlayer && !CyraLiaConfig.INSTANCE.includeSpecialContainers
                && !(menu instanceof ChestMenu || menu instanceof ShulkerBoxMenu)) return;

        List<Slot> hoveredSideSlots = new ArrayList<>();
        List<Slot> otherSideSlots = new ArrayList<>();
        for (Slot slot : menu.slots) {
            // Player inventory: main 27 slots only (skip hotbar, armor, offhand)
            if (!isMainInventorySlot(slot, playerInv)) continue;

            boolean isPlayerSlot = slot.container == playerInv;
            if (isPlayerSlot == hoveringPlayer) {
                hoveredSideSlots.add(slot);
            } else {
                otherSideSlots.add(slot);
            }
        }

        // Opposite side must exist, otherwise there is nothing to stack/pack/transfer into.
        if (otherSideSlots.isEmpty()) return;

        if (transfer) {
            transferMatchingItems(mc, menu, hoveredSideSlots, otherSideSlots);
        } else {
            // Action 1: merge same item types that are split into multiple stacks.
            mergeStacks(mc, menu, hoveredSideSlots);

            // Action 2: when packing, move filled slots to the front
            // and empty slots to the back on the hovered side.
            if (pack) {
                packSlots(mc, menu, hoveredSideSlots);
            }
        }
    }

    /**
     * True for every slot of a non-player container, and for the player's
     * main storage area: vanilla slot indices 9-35.
     */
    private static boolean isMainInventorySlot(Slot slot, Container playerInv) {
        // Player slots 0-8 (hotbar) and those above 35 (armor, offhand) are left out.
        if (slot.container != playerInv) return true; // every slot of a non-player container counts
        int idx = slot.getContainerSlot();
        return idx >= 9 && idx <= 35;
    }

    private static void click(Minecraft mc, AbstractContainerMenu menu, Slot slot, ContainerInput type) {
        // Button 0 with PICKUP acts as a left click. slot.index is the menu index, not the
        // container index.
        mc.gameMode.handleContainerInput(menu.containerId, slot.index, 0, type, mc.player);
    }

    /**
     * Stable string key for an item type (used as a map key).
     */
    private static String itemKey(ItemStack stack) {
        // Only the item type is keyed, so stacks that differ in data share a group.
        return stack.getItem().toString();
    }

    /**
     * Merge partial stacks of the same item among the given slots.
     */
    private static void mergeStacks(Minecraft mc, AbstractContainerMenu menu, List<Slot> slots) {
        Map<String, List<Slot>> byItem = new LinkedHashMap<>();
        for (Slot slot : slots) {
            if (slot.hasItem()) {
                byItem.computeIfAbsent(itemKey(slot.getItem()), k -> new ArrayList<>()).add(slot);
            }
        }

        for (List<Slot> group : byItem.values()) {
            if (group.size() < 2) continue;

            // Earlier slots in menu order are filled first, and later slots are drained into them.
            for (int dest = 0; dest < group.size(); dest++) {
                Slot target = group.get(dest);
                // A slot emptied earlier as a source is skipped as a target.
                if (!target.hasItem()) continue;
                if (target.getItem().getCount() >= target.getMaxStackSize()) continue;

                for (int src = dest + 1; src < group.size(); src++) {
                    Slot source = group.get(src);
                    if (!source.hasItem()) continue;
                    // Checked again after every merge, because the target fills up as sources are
                    // merged in.
                    if (target.getItem().getCount() >= target.getMaxStackSize()) break;

                    click(mc, menu, source, ContainerInput.PICKUP); // pick up source stack
                    click(mc, menu, target, ContainerInput.PICKUP); // place / merge into target

                    // If cursor still holds something, target is full: return it to source.
                    if (!menu.getCarried().isEmpty()) {
                        click(mc, menu, source, ContainerInput.PICKUP);
                    }
                }
            }
        }
    }

    /**
     * Pack the given slots so filled slots are at the front and empty slots are at the back.
     */
    private static void packSlots(Minecraft mc, AbstractContainerMenu menu, List<Slot> slots) {
        boolean changed = true;
        // Each pass moves one stack into the earliest gap and then rescans. Fewer than n moves are
        // ever needed, so 2n+4 passes is enough; for 27 slots the cap is 58.
        int safety = slots.size() * 2 + 4;

        while (changed && safety-- > 0) {
            changed = false;
            for (int i = 0; i < slots.size(); i++) {
                if (slots.get(i).hasItem()) continue;
                for (int j = i + 1; j < slots.size(); j++) {
                    if (!slots.get(j).hasItem()) continue;
                    // Moves the first filled slot after the gap into the gap.
                    click(mc, menu, slots.get(j), ContainerInput.PICKUP);
                    click(mc, menu, slots.get(i), ContainerInput.PICKUP);
                    changed = true;
                    break;
                }
                if (changed) break;
            }
        }
    }

    /**
     * Quick-move only items that also exist on the opposite side.
     */
    private static void transferMatchingItems(Minecraft mc, AbstractContainerMenu menu,
                                              List<Slot> hoveredSideSlots, List<Slot> otherSideSlots) {
        Set<String> otherItemTypes = new HashSet<>();
        for (Slot slot : otherSideSlots) {
            if (slot.hasItem()) otherItemTypes.add(itemKey(slot.getItem()));
        }

        for (Slot slot : hoveredSideSlots) {
            if (!slot.hasItem()) continue;
            if (otherItemTypes.contains(itemKey(slot.getItem()))) {
                // The menu's quick-move rules pick the destination, which is not limited to
                // otherSideSlots.
                click(mc, menu, slot, ContainerInput.QUICK_MOVE);
            }
        }
    }
}
