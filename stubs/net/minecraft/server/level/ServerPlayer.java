// Minecraft stand-in, also its game mode, connection and advancements; no respawn position is set.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayer f_8941_ = this, f_8906_ = this;
	private final Map<Advancement, AdvancementProgress> advancements = new HashMap<>();
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); f_8924_ = server; }
	public GameType m_9290_() { return gameType; }
	/**
	 * Always true; the game gives false when the mode is unchanged.
	 */
	public boolean m_143403_(GameType gameType) { this.gameType = gameType; return true; }
	/**
	 * Rotation is ignored here.
	 */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) { m_6021_(x, y, z); }
	public ResourceLocation m_8963_() { return Level.f_46428_; }
	public BlockPos m_8961_() { return null; }
	public ServerPlayer m_8960_() { return this; }
	public AdvancementProgress m_135996_(Advancement advancement) { return advancements.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria())); }
	public boolean m_135988_(Advancement advancement, String criterion) { return m_135996_(advancement).m_8196_(criterion); }
}
