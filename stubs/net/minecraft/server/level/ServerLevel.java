// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends net.minecraft.world.level.Level {
	public ServerLevel(MinecraftServer server, LevelData levelData) { super(server, levelData); }
}
