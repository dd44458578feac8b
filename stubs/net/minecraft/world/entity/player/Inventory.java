// Stand-in for Minecraft's Inventory: 41 slots, 0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.Container {
    public Inventory() { super(41); }
}
