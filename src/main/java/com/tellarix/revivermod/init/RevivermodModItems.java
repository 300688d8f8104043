/*
 * Defers two items into Forge's item registry: the reviver, and a BlockItem with default
 * properties that places the reviver block. The BlockItem's supplier reads the block's
 * RegistryObject, so it relies on blocks being registered before items.
 */
package com.tellarix.revivermod.init;

import com.tellarix.revivermod.item.ReviverItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RevivermodModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "revivermod");
	public static final RegistryObject<Item> REVIVER = REGISTRY.register("reviver", ReviverItem::new);
	public static final RegistryObject<Item> REVIVER_BLOCK = REGISTRY.register("reviver_block", () -> new BlockItem(RevivermodModBlocks.REVIVER_BLOCK.get(), new Item.Properties()));
}
