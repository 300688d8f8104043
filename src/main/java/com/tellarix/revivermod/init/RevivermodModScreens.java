/*
 * On the client only, binds the reviver GUI menu type to its screen during client setup, so
 * opening that menu shows a ReviverBlockGUIScreen.
 */
package com.tellarix.revivermod.init;

import com.tellarix.revivermod.client.gui.ReviverBlockGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RevivermodModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run in parallel, so the binding is queued with enqueueWork to
		// run safely after the handler returns.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(RevivermodModMenus.REVIVER_BLOCK_GUI.get(), ReviverBlockGUIScreen::new);
		});
	}
}
