// Stand-in for Minecraft's AbstractContainerScreen, implementing the accessor that Mixin applies in the game.
package net.minecraft.client.gui.screens.inventory;

import com.cyralia.mixin.AbstractContainerScreenAccessor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen
        implements AbstractContainerScreenAccessor {
    private final T menu;
    /** The slot under the mouse, or null. */
    public Slot hoveredSlot;

    public AbstractContainerScreen(T menu) { this.menu = menu; }
    public T getMenu() { return menu; }
    @Override public Slot cyralia$getHoveredSlot() { return hoveredSlot; }
}
