/*
 * Client screen for the reviver block's menu. m_7286_ fills the panel rectangle. m_88315_ calls
 * m_280273_ and the base render, then draws a mouse-following model of the entity that the display
 * procedure returns for the menu's level, then calls m_280072_. No model is drawn when the
 * procedure returns null or a non-living entity.
 */
package com.tellarix.revivermod.client.gui;

import com.tellarix.revivermod.procedures.DisplayEntityModelsProcedure;
import com.tellarix.revivermod.world.inventory.ReviverBlockGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;

public class ReviverBlockGUIScreen extends AbstractContainerScreen<ReviverBlockGUIMenu> {
	public ReviverBlockGUIScreen(ReviverBlockGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		if (DisplayEntityModelsProcedure.execute(this.f_97732_.world) instanceof LivingEntity livingEntity)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 140, this.f_97736_ + 70, 30, this.f_97735_ + 140 - mouseX, this.f_97736_ + 20 - mouseY, livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}
