/*
 * Builds a new wither skeleton bound to the given level but never added to it, or returns null
 * when the accessor is not a full Level, so callers must handle null.
 */
package com.tellarix.revivermod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DisplayEntityModelsProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level
				? new WitherSkeleton(EntityType.f_20497_, _level)
				: null;
	}
}
