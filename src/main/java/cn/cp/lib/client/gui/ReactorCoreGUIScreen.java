/*
 * Client screen for the reactor core menu. It draws no background and shows one label with the
 * core's level, read from the menu's world and coordinates.
 */
package cn.cp.lib.client.gui;

import cn.cp.lib.procedures.ReactorCoreLevelDisplayProcedure;
import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ReactorCoreGUIScreen extends AbstractContainerScreen<ReactorCoreGUIMenu> {
	public ReactorCoreGUIScreen(ReactorCoreGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Draws nothing, so only the label and the slots appear.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Recomputes the level every frame and truncates it to an int. Draws it at (7, 7) with the
		// given colour and no shadow.
		guiGraphics.m_280056_(this.f_96547_, "Level: " + (int) ReactorCoreLevelDisplayProcedure.execute(f_97732_.world, f_97732_.x, f_97732_.y, f_97732_.z), 7, 7, -12829636, false);
	}
}
