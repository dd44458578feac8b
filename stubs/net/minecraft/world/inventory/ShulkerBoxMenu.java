// Stand-in for Minecraft's ShulkerBoxMenu.
package net.minecraft.world.inventory;

public abstract class ShulkerBoxMenu extends AbstractContainerMenu {
    ShulkerBoxMenu() { super(0); }
}
