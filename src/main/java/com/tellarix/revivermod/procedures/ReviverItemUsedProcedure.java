/*
 * Revives a player chosen by the item's name. If the held item's display name matches a player in
 * spectator mode, one reviver item is taken from the user, the weather is set to thunder and
 * lightning is queued near the use position. A later queued task then moves the target to their
 * respawn point, puts them in survival, gives them effects and an advancement, plays a sound and
 * clears the weather. The final steps go through the mod's server work queue with a longer delay,
 * so they follow the lightning.
 */
package com.tellarix.revivermod.procedures;

import com.tellarix.revivermod.RevivermodMod;
import com.tellarix.revivermod.init.RevivermodModItems;

import java.util.ArrayList;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ReviverItemUsedProcedure {
	/**
	 * The entity is the user and x, y, z is the use position; the lightning, sound and weather
	 * commands use that position, while the revived player comes from the level's players, not
	 * from entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String ChosenPlayer = "";
		// The target player's name is the item's display name without the surrounding brackets
		ChosenPlayer = itemstack.m_41611_().getString();
		// Every bracket is removed, not only the outer ones, so a display name of [Name] gives
		// Name.
		ChosenPlayer = ChosenPlayer.replace("[", "");
		ChosenPlayer = ChosenPlayer.replace("]", "");
		// Scans a copy of the level's player list. Each name is compared exactly and
		// case-sensitively, and every matching spectator is handled, each match removing another
		// reviver item.
		for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
			if (ChosenPlayer.equals(entityiterator.m_5446_().getString())) {
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						// On the server the mode comes from the player's game mode manager; on a
						// client level it comes from the connection's player info, which can be
						// absent, hence the null check. Any other entity counts as not spectating.
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						} else
							return false;
					}
				}.checkGamemode(entityiterator)) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(RevivermodModItems.REVIVER.get());
						// Removes one item of the reviver type from the user's inventory, passing
						// the inventory menu's craft slots too; it matches by item type only, so
						// it need not be the stack that was used. A user that is not a player
						// loses nothing.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// The command runs at permission level 4 with its output suppressed, so it
					// prints no feedback.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"weather thunder");
					{
						// Each of the eight bolts is queued with the same delay of 40 rather than
						// a growing one. Each lands 1 or 2 blocks off on both x and z, snapped to
						// a block and centred in it, for example x + 2 and z + 1.
						for (int _index = 0; _index < 8; _index++) {
							RevivermodMod.queueServerWork(40, () -> {
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(
											Vec3.m_82539_(BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 2), y, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 2))));
									entityToSpawn.m_20874_(true);
									_level.m_7967_(entityToSpawn);
								}
							});
						}
					}
					// This delay of 100 is longer than the lightning's 40, so the revival comes
					// after the strikes; the lambda keeps the matched player in entityiterator.
					RevivermodMod.queueServerWork(100, () -> {
						{
							Entity _ent = entityiterator;
							// The title runs as the revived entity so @s targets them, and it is
							// skipped on a client level or when there is no server.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/title @s title [\"\",{\"text\":\"You've been revived.\",\"color\":\"aqua\"}]");
						}
						{
							Entity _ent = entityiterator;
							// The target is the player's respawn position if one is set in the
							// dimension they are in now, otherwise the level's spawn coordinates;
							// a player that is not a server player gets 0, 0, 0. For example, a
							// respawn point in another dimension falls back to the current level's
							// spawn.
							_ent.m_6021_(
									(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
											? ((_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_()
													: _player.m_9236_().m_6106_().m_6789_())
											: 0,
									(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
											? ((_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_()
													: _player.m_9236_().m_6106_().m_6527_())
											: 0,
									(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
											? ((_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_()
													: _player.m_9236_().m_6106_().m_6526_())
											: 0);
							// A server player's position is also sent through their connection,
							// with their current yaw and pitch kept.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(
										(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
												? ((_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_()
														: _player.m_9236_().m_6106_().m_6789_())
												: 0,
										(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
												? ((_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_()
														: _player.m_9236_().m_6106_().m_6527_())
												: 0,
										(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
												? ((_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_()
														: _player.m_9236_().m_6106_().m_6526_())
												: 0,
										_ent.m_146908_(), _ent.m_146909_());
						}
						// Leaving spectator mode here is what makes the player playable again.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						// The six effects are added without the ambient flag and without
						// particles. Durations are in ticks, so 1500 is 75 seconds, and an
						// amplifier of 3 means level IV.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1500, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 80, 3, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 1, false, false));
						if (entityiterator instanceof ServerPlayer _player) {
							// Awards each criterion still open, which completes the advancement;
							// an advancement that is already done is left as it is.
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("revivermod:death_is_no_more"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// A server level plays the sound for nearby players with none excluded,
						// and a client level plays it locally; the pitch of 0.8 is lower than
						// normal.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 0.8f, false);
							}
						}
						// Ends the thunder that was started before the lightning.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"weather clear");
					});
				}
			}
		}
	}
}
