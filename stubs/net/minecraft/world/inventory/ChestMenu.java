// Stand-in for Minecraft's ChestMenu: the chest's slots, then main inventory (9-35), then hotbar (0-8).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(int containerId, Container inventory, Container chest) {
        super(containerId);
        for (int i = 0; i < chest.getContainerSize(); i++) addSlot(new Slot(chest, i));
        for (int i = 9; i < 36; i++) addSlot(new Slot(inventory, i));
        for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i));
    }
}
