/*
 * Registers the menu type for the reviver block GUI under the revivermod namespace, so the server
 * and client can open matching ReviverBlockGUIMenu instances.
 */
package com.tellarix.revivermod.init;

import com.tellarix.revivermod.world.inventory.ReviverBlockGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RevivermodModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "revivermod");
	/**
	 * IForgeMenuType.create builds a menu type whose client-side constructor also gets the extra
	 * buffer sent when the menu opens, so ReviverBlockGUIMenu::new must accept the window id,
	 * inventory and that buffer.
	 */
	public static final RegistryObject<MenuType<ReviverBlockGUIMenu>> REVIVER_BLOCK_GUI = REGISTRY.register("reviver_block_gui", () -> IForgeMenuType.create(ReviverBlockGUIMenu::new));
}
