/*
 * Container menu for the reviver block, built on each side from a buffer whose first value is the
 * block's position. Slot 0 is the block's inventory slot when its block entity offers the item
 * handler, followed by the player's 27 main-inventory slots and 9 hotbar slots.
 */
package com.tellarix.revivermod.world.inventory;

import com.tellarix.revivermod.init.RevivermodModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class ReviverBlockGUIMenu extends AbstractContainerMenu {
	public final Level world;

	public ReviverBlockGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RevivermodModMenus.REVIVER_BLOCK_GUI.get(), id);
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		BlockEntity blockEntity = world.m_7702_(pos);
		// With no block entity or no capability, no block slot is added, so the player slots start
		// at index 0 instead of 1.
		if (blockEntity != null)
			blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.m_38897_(new SlotItemHandler(capability, 0, 79, 34)));
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
