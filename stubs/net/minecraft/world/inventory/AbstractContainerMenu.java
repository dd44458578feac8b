// Stand-in for Minecraft's AbstractContainerMenu: the open menu's slots and cursor; clicks are carried out as the server does.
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

    public void clicked(int slotId, int button, ContainerInput input, Player player) {
        Slot slot = slots.get(slotId);
        ItemStack stack = slot.getItem();
        if (input == ContainerInput.QUICK_MOVE) {
            // Into the other containers: same-item stacks first, then the first empty slots.
            for (int pass = 0; pass < 2; pass++) {
                for (Slot to : slots) {
                    if (to.container != slot.container && to.hasItem() == (pass == 0) && canMerge(stack, to)) stack = insert(stack, to);
                }
            }
            slot.set(stack);
        } else if (carried.isEmpty()) {
            carried = stack;
            slot.set(ItemStack.EMPTY);
        } else if (canMerge(carried, slot)) {
            carried = insert(carried, slot);
        } else {
            slot.set(carried);
            carried = stack;
        }
    }

    private static boolean canMerge(ItemStack stack, Slot slot) {
        return !stack.isEmpty() && (!slot.hasItem() || slot.getItem().getItem().equals(stack.getItem()));
    }

    /** Puts as much of the stack into the slot as fits and gives back the rest. */
    private static ItemStack insert(ItemStack stack, Slot slot) {
        ItemStack there = slot.getItem();
        int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - there.getCount());
        slot.set(new ItemStack(stack.getItem(), there.getCount() + moved));
        return moved == stack.getCount() ? ItemStack.EMPTY : new ItemStack(stack.getItem(), stack.getCount() - moved);
    }
}
