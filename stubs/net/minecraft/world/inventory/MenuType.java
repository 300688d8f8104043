// Minecraft stand-in, with the create that Forge adds to it.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> factory) {
	public T create(int id, Inventory inventory, FriendlyByteBuf data) { return factory.create(id, inventory, data); }

	public interface MenuSupplier<T> {
		T create(int id, Inventory inventory, FriendlyByteBuf data);
	}
}
