// Minecraft stand-in, standing for its InventoryMenu too, whose crafting grid is not kept.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	public final Player f_36095_ = this;

	protected Player(Level level, GameProfile profile) { super(null, level); this.profile = profile; }
	public GameProfile m_36316_() { return profile; }
	public Component m_7755_() { return Component.m_237113_(profile.getName()); }
	public Inventory m_150109_() { return inventory; }
	public Inventory m_39730_() { return null; }
	/**
	 * Ignores hand and always gives slot 0; Minecraft gives the selected hotbar slot or the
	 * offhand.
	 */
	public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(0); }
}
