/*
 * Defers the reviver block's block-entity type into Forge's registry as revivermod:reviver_block.
 * Its supplier reads the block's RegistryObject, so it can only run after blocks are registered,
 * which Forge's registry order provides.
 */
package com.tellarix.revivermod.init;

import com.tellarix.revivermod.block.entity.ReviverBlockBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RevivermodModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "revivermod");
	public static final RegistryObject<BlockEntityType<ReviverBlockBlockEntity>> REVIVER_BLOCK = REGISTRY.register("reviver_block",
			() -> BlockEntityType.Builder.m_155273_(ReviverBlockBlockEntity::new, RevivermodModBlocks.REVIVER_BLOCK.get()).m_58966_(null));
}
