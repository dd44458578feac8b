// Stand-in for Minecraft's Player: its inventory and the menu it has open.
package net.minecraft.world.entity.player;

public class Player {
    private final Inventory inventory = new Inventory();
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

    public Inventory getInventory() { return inventory; }
}
