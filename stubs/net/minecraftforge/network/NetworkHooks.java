// Forge stand-in.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	/**
	 * Opens the screen in-process with id 1, sending no packet as Forge does.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		MenuType type = provider.m_7208_(1, player.m_150109_(), player).m_6772_();
		AbstractContainerMenu menu = type.create(1, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		Minecraft.m_91087_().f_91080_ = ((MenuScreens.ScreenConstructor) MenuScreens.factories.get(type)).create(menu, player.m_150109_(), provider.m_5446_());
	}
}
