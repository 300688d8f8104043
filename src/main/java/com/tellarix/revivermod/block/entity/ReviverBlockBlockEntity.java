/*
 * Gives each placed reviver block a one-slot item inventory and exposes it through Forge's
 * item-handler capability, which the block's menu uses to add its slot.
 */
package com.tellarix.revivermod.block.entity;

import com.tellarix.revivermod.init.RevivermodModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class ReviverBlockBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(1);

	public ReviverBlockBlockEntity(BlockPos pos, BlockState state) {
		super(RevivermodModBlockEntities.REVIVER_BLOCK.get(), pos, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, facing);
	}
}
