// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * Only the count decides here; the game also treats air as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    @Override public String toString() { return isEmpty() ? "-" : count + " " + item; }
}
