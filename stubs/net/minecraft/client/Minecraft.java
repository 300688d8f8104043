// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public AbstractContainerScreen<?> f_91080_;

	public static Minecraft m_91087_() { return instance; }
	/**
	 * Always null here, connected or not.
	 */
	public ClientPacketListener m_91403_() { return null; }
}
