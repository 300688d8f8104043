// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	private final Level level;
	private Vec3 position = new Vec3(0, 0, 0);

	public Entity(EntityType<?> type, Level level) { this.level = level; }
	/**
	 * Gives the class's simple name here; the game gives the custom or type name.
	 */
	public Component m_7755_() { return Component.m_237113_(getClass().getSimpleName()); }
	public Component m_5446_() { return m_7755_(); }
	public String toString() { return getClass().getSimpleName(); }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Vec3 m_20182_() { return position; }
	public Vec2 m_20155_() { return Vec2.f_82462_; }
	/**
	 * Yaw and pitch stay 0 here.
	 */
	public float m_146908_() { return 0; }
	public float m_146909_() { return 0; }
	public double m_20185_() { return position.f_82479_(); }
	public double m_20186_() { return position.f_82480_(); }
	public double m_20189_() { return position.f_82481_(); }
	public void m_20219_(Vec3 position) { this.position = position; }
	public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }
}
