// Minecraft stand-in, standing for its PlayerInfo too.
package net.minecraft.client.multiplayer;

public interface ClientPacketListener {
	ClientPacketListener m_104949_(java.util.UUID id);
	net.minecraft.world.level.GameType m_105325_();
}
