/*
 * Registers the mod's creative tab, which uses a reviver item stack as its icon and lists the
 * reviver block's item and then the reviver item.
 */
package com.tellarix.revivermod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RevivermodModTabs {
	/**
	 * Tab entries go into the creative tab registry under the revivermod namespace, the same
	 * namespace as the block and menu registers.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "revivermod");
	/**
	 * The label comes from the item_group.revivermod.the_reviver translation key, and the icon
	 * supplier and item generator run lazily, so they can safely call get() on entries from the
	 * other registers.
	 */
	public static final RegistryObject<CreativeModeTab> THE_REVIVER = REGISTRY.register("the_reviver",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.revivermod.the_reviver")).m_257737_(() -> new ItemStack(RevivermodModItems.REVIVER.get())).m_257501_((parameters, tabData) -> {
				// Entries are added in this order, so the block's item form appears before the
				// reviver item in the tab.
				tabData.m_246326_(RevivermodModBlocks.REVIVER_BLOCK.get().m_5456_());
				tabData.m_246326_(RevivermodModItems.REVIVER.get());
			}).m_257652_());
}
