/*
 * Given a block position, checks whether slot 0 of that block entity's item handler holds the
 * reviver item, and uses that stack's display name, with the brackets removed, to choose a player.
 * Each player in the level whose display name matches and who is in spectator mode is revived. For
 * each match, one item is consumed, a thunderstorm is started, and lightning strikes are queued
 * near the block. A later task then moves the player, sets survival, applies effects, grants an
 * advancement, plays a sound, explodes at the block and clears the weather. The queued tasks
 * capture the world, the coordinates and the matched entity.
 */
package com.tellarix.revivermod.procedures;

import com.tellarix.revivermod.RevivermodMod;
import com.tellarix.revivermod.init.RevivermodModItems;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class ReviverBlockRedstoneOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		String ChosenPlayer = "";
		// Compares the item in slot 0 with the registered reviver item. A missing block entity or
		// capability returns the empty stack, which never matches.
		if (new Object() {
			// Returns a copy of the slot's stack, so reading never changes the stored item. The
			// AtomicReference lets the capability lambda set the result.
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> result.set(capability.getStackInSlot(slotid).m_41777_()));
				return result.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41720_() == RevivermodModItems.REVIVER
				.get()) {
			// The reviver item's display name holds the name of the player to revive
			ChosenPlayer = new Object() {
				// Reads the same slot a second time to get the stack's display name text.
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> result.set(capability.getStackInSlot(slotid).m_41777_()));
					return result.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41611_().getString();
			// Removes every square bracket, so display text of [Name] becomes Name, and a name
			// that itself contains brackets also loses them.
			ChosenPlayer = ChosenPlayer.replace("[", "");
			ChosenPlayer = ChosenPlayer.replace("]", "");
			// Loops over a copy of the list, so the list can change while delayed work is queued
			// for the entries.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// A player matches only when its display name text equals ChosenPlayer exactly,
				// including case, and the gamemode check passes.
				if (ChosenPlayer.equals(entityiterator.m_5446_().getString()) && new Object() {
					public boolean checkGamemode(Entity _ent) {
						// A server player is judged by its server-side game mode. On a client
						// level, the player's info entry is looked up by profile id, and it must
						// exist and report spectator.
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_()
											.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						// Any other entity, or a client player with no info entry, counts as not
						// in spectator, so it is skipped.
						return false;
					}
				}.checkGamemode(entityiterator)) {
					{
						// Consumes one reviver item from slot 0 by reducing a copy of the stack
						// and writing it back. Handlers that are not IItemHandlerModifiable are
						// left unchanged.
						final BlockPos pos = BlockPos.m_274561_(x, y, z);
						final int amount = 1;
						final int slotid = 0;
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null) {
							blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerSlot) {
									// The copy is changed and then set, so the handler sees an
									// explicit slot update instead of a change made in place.
									ItemStack _setstack = capability.getStackInSlot(slotid).m_41777_();
									_setstack.m_41774_(amount);
									_modHandlerSlot.setStackInSlot(slotid, _setstack);
								}
							});
						}
					}
					// Runs "weather thunder" only on a ServerLevel, from a permission-level 4
					// source placed at the block.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
										4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"weather thunder");
					// Queues three lightning tasks that all use the same delay of 40, so they run
					// together rather than one after another.
					for (int index0 = 0; index0 < 3; index0++) {
						// This delay of 40 is shorter than the 100 used for the revive task below,
						// so the strikes happen before the player is revived.
						RevivermodMod.queueServerWork(40, () -> {
							if (world instanceof ServerLevel _level) {
								// Each bolt goes at a block position offset on x and on z by a
								// random value with bounds 1 and 2, at the block's y.
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(
										Vec3.m_82539_(BlockPos.m_274561_(
												x + Mth.m_216271_(RandomSource.m_216327_(), 1, 2), y,
												z + Mth.m_216271_(RandomSource.m_216327_(), 1, 2))));
								entityToSpawn.m_20874_(true);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
					// After the storm, bring the player back at their spawn point in survival mode
					RevivermodMod.queueServerWork(100, () -> {
						// The title is sent only on the logical server and only when the entity
						// has a server. The command source is built from the entity itself, so @s
						// targets the revived player.
						if (!(entityiterator.m_9236_().m_5776_())) {
							if (entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(),
												entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel _slevel
														? _slevel
														: null,
												4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
												entityiterator.m_9236_().m_7654_(), entityiterator),
										"/title @s title [\"\",{\"text\":\"You've been revived.\",\"color\":\"dark_purple\"}]");
						}
						// Each axis uses the same test. Non-server players and client levels get
						// 0. Otherwise a stored block position is used when its dimension key
						// equals the current level's and it is not null, or else the level data's
						// value for that axis.
						entityiterator
								.m_6021_(
										entityiterator instanceof ServerPlayer _players
												? !_players.m_9236_().m_5776_()
														? _players.m_8963_().equals(_players.m_9236_().m_46472_())
																&& _players
																		.m_8961_() != null
																				? _players.m_8961_()
																						.m_123341_()
																				: _players.m_9236_().m_6106_()
																						.m_6789_()
														: 0
												: 0,
										entityiterator instanceof ServerPlayer _players
												? !_players.m_9236_().m_5776_()
														? _players.m_8963_().equals(_players.m_9236_().m_46472_())
																&& _players
																		.m_8961_() != null
																				? _players.m_8961_()
																						.m_123342_()
																				: _players.m_9236_().m_6106_()
																						.m_6527_()
														: 0
												: 0,
										entityiterator instanceof ServerPlayer _players
												? !_players.m_9236_().m_5776_()
														? _players.m_8963_().equals(_players.m_9236_().m_46472_())
																&& _players
																		.m_8961_() != null
																				? _players.m_8961_()
																						.m_123343_()
																				: _players.m_9236_().m_6106_()
																						.m_6526_()
														: 0
												: 0);
						// Sends the same three coordinates, together with the entity's current
						// rotation values, through the server player's connection field, so the
						// client is given the same spot.
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(
									entityiterator instanceof ServerPlayer _players
											? !_players.m_9236_().m_5776_()
													? _players.m_8963_().equals(_players.m_9236_().m_46472_())
															&& _players
																	.m_8961_() != null
																			? _players.m_8961_()
																					.m_123341_()
																			: _players.m_9236_().m_6106_()
																					.m_6789_()
													: 0
											: 0,
									entityiterator instanceof ServerPlayer _players
											? !_players.m_9236_().m_5776_()
													? _players.m_8963_().equals(_players.m_9236_().m_46472_())
															&& _players
																	.m_8961_() != null
																			? _players.m_8961_()
																					.m_123342_()
																			: _players.m_9236_().m_6106_()
																					.m_6527_()
													: 0
											: 0,
									entityiterator instanceof ServerPlayer _players
											? !_players.m_9236_().m_5776_()
													? _players.m_8963_().equals(_players.m_9236_().m_46472_())
															&& _players
																	.m_8961_() != null
																			? _players.m_8961_()
																					.m_123343_()
																			: _players.m_9236_().m_6106_()
																					.m_6526_()
													: 0
											: 0,
									entityiterator.m_146908_(), entityiterator.m_146909_());
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						// Six effects are applied on the server only. Each MobEffectInstance takes
						// a duration in ticks and an amplifier, so 120 ticks is 6 seconds and
						// amplifier 3 is level IV, and both flags are false.
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1500, 0, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 3, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 1, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 1, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 1, false, false));
						// Looks up revivermod:death_is_no_more. If it is not yet done, every
						// criterion the progress lists is awarded, which completes it for this
						// player.
						if (entityiterator instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("revivermod:death_is_no_more"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						// On a server level the sound is sent from the block position with no
						// excluded player. On a client level it plays locally. Pitch 0.8 is below
						// the normal 1.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(
										null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.wither.death")),
										SoundSource.NEUTRAL, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.wither.death")),
										SoundSource.NEUTRAL, 1, 0.8f, false);
							}
						}
						// A strength-4 explosion at the exact coordinates passed in, using MOB
						// interaction, only on the server.
						if (world instanceof Level _level && !_level.m_5776_()) {
							_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.MOB);
						}
						// Ends the storm started earlier by running "weather clear" from the same
						// kind of permission-level 4 source at the block.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_,
											_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"weather clear");
					});
				}
			}
		}
	}
}
