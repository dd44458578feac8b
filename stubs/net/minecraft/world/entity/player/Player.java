// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

public class Player {
    private final Inventory inventory = new Inventory();
    /**
     * Null until set here; the game starts with the inventory menu.
     */
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

    public Inventory getInventory() { return inventory; }
}
