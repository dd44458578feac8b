package com.cyralia.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the hovered slot inside the current container screen.
 */
@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    /**
     * The hoveredSlot field is null when the cursor is over no slot, and callers check for that.
     */
    @Accessor("hoveredSlot")
    Slot cyralia$getHoveredSlot();
}
