// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private Component hoverName;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int amount) { count -= amount; }
	public ItemStack m_41714_(Component name) { hoverName = name; return this; }
	/**
	 * Copies even empty stacks, where Minecraft returns its shared empty stack.
	 */
	public ItemStack m_41777_() { return new ItemStack(item, count).m_41714_(hoverName); }
	public Component m_41611_() { return Component.m_237113_("[" + (hoverName != null ? hoverName.getString() : item) + "]"); }
}
