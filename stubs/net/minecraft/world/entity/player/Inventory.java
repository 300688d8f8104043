// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final Player f_35978_;

	public Inventory(Player player) { f_35978_ = player; }
	public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
	/**
	 * Inventory here holds only these 36 slots; Minecraft's also covers armor and offhand.
	 */
	public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

	/**
	 * Ignores craftSlots; unlike Minecraft, max 0 counts nothing here and a negative max removes
	 * nothing.
	 */
	public int m_36022_(Predicate<ItemStack> matches, int max, Inventory craftSlots) {
		int removed = 0;
		for (ItemStack stack : f_35974_)
			if (removed < max && !stack.m_41619_() && matches.test(stack)) {
				int count = Math.min(max - removed, stack.m_41613_());
				stack.m_41774_(count);
				removed += count;
			}
		return removed;
	}
}
