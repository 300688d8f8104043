/*
 * Registers the mod's one block, the reviver block, under the revivermod namespace through a
 * deferred register. REVIVER_BLOCK.get() only works once REGISTRY has been added to the mod event
 * bus and registration has run.
 */
package com.tellarix.revivermod.init;

import com.tellarix.revivermod.block.ReviverBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RevivermodModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "revivermod");
	public static final RegistryObject<Block> REVIVER_BLOCK = REGISTRY.register("reviver_block", ReviverBlockBlock::new);
}
