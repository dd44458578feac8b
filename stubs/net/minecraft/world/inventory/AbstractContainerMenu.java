// Stand-in for Minecraft's AbstractContainerMenu: slots, cursor, and clicks carried out as the server does.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    protected void addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); }
    public ItemStack getCarried() { return carried; }

    /**
     * The button is ignored, so a right click acts as a left click, unlike the game, where it
     * splits a stack or places a single item.
     */
    public void clicked(int slotId, int button, ContainerInput input, Player player) {
        Slot slot = slots.get(slotId);
        ItemStack stack = slot.getItem();
        // Shift-click here fills matching stacks, then empty slots, of every other container in
        // slot order; in the game each menu's quickMoveStack decides.
        if (input == ContainerInput.QUICK_MOVE) {
            for (boolean onto : new boolean[] {true, false}) {
                for (Slot to : slots) {
                    if (to.container != slot.container && to.hasItem() == onto) stack = insert(stack, to);
                }
            }
            slot.set(stack);
        } else if (carried.isEmpty()) {
            carried = stack;
            slot.set(ItemStack.EMPTY);
        } else if (!slot.hasItem() || stack.getItem().equals(carried.getItem())) {
            carried = insert(carried, slot);
        } else {
            slot.set(carried);
            carried = stack;
        }
    }

    private static ItemStack insert(ItemStack stack, Slot slot) {
        ItemStack there = slot.getItem();
        if (stack.isEmpty() || slot.hasItem() && !there.getItem().equals(stack.getItem())) return stack;
        int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - there.getCount());
        slot.set(new ItemStack(stack.getItem(), there.getCount() + moved));
        return new ItemStack(stack.getItem(), stack.getCount() - moved);
    }
}
