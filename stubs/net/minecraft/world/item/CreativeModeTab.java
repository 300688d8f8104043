// Minecraft stand-in, standing for its Builder too.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private Component title;
	private BiConsumer<Object, Output> displayItems;

	public static CreativeModeTab builder() { return new CreativeModeTab(); }
	public CreativeModeTab m_257941_(Component title) { this.title = title; return this; }
	/**
	 * Drops the icon supplier, which Minecraft keeps for the tab.
	 */
	public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { return this; }
	public CreativeModeTab m_257501_(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; return this; }
	public CreativeModeTab m_257652_() { return this; }
	public Component m_40786_() { return title; }

	public List<ItemStack> m_261235_() {
		List<ItemStack> items = new ArrayList<>();
		displayItems.accept(null, item -> items.add(new ItemStack(item)));
		return items;
	}

	public interface Output {
		void m_246326_(Item item);
	}
}
