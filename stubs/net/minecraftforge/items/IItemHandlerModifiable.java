// Forge stand-in, whose setStackInSlot its IItemHandler holds here.
package net.minecraftforge.items;

public interface IItemHandlerModifiable extends IItemHandler {}
