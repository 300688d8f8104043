// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceLocation f_46428_ = new ResourceLocation("overworld");
	public final List<Player> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>(), explosions = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Set<BlockPos> powered = new HashSet<>();
	private final MinecraftServer server;
	private final LevelData levelData;

	protected Level(MinecraftServer server, LevelData levelData) { this.server = server; this.levelData = levelData; }
	public boolean m_5776_() { return false; }
	public ResourceLocation m_46472_() { return f_46428_; }
	public LevelData m_6106_() { return levelData; }
	public MinecraftServer m_7654_() { return server; }
	public List<Player> m_6907_() { return players; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	/**
	 * An unset position gives null here, where Minecraft gives air.
	 */
	public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Only reports what setPowered set for this position; Minecraft reads signals from the six
	 * neighbours.
	 */
	public boolean m_276867_(BlockPos pos) { return powered.contains(pos); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.m_11660_() + " at " + pos); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {}
	/**
	 * Only records the explosion as text; no blocks or entities are affected.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) { explosions.add(power + " at " + x + ", " + y + ", " + z + " " + interaction); }

	/**
	 * Sends no neighbour updates, unlike Minecraft.
	 */
	public void m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock block)
			blockEntities.put(pos, block.m_142194_(pos, state));
	}

	public void setPowered(BlockPos pos, boolean power) {
		if (power)
			powered.add(pos);
		else
			powered.remove(pos);
		BlockState state = blocks.get(pos);
		if (state != null)
			state.m_60734_().m_6861_(state, this, pos, state.m_60734_(), pos, false);
	}

	public enum ExplosionInteraction { MOB }
}
