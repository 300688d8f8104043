// Minecraft stand-in, each effect given by its description id.
package net.minecraft.world.effect;

public class MobEffects {
	public static final String f_19613_ = "effect.minecraft.weakness", f_19599_ = "effect.minecraft.mining_fatigue", f_19604_ = "effect.minecraft.nausea",
			f_19610_ = "effect.minecraft.blindness", f_19607_ = "effect.minecraft.fire_resistance", f_19606_ = "effect.minecraft.resistance";
}
