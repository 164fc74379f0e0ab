/*
 * Client screen for the stonecutter menu. It keeps only the parent's default rendering, apart from
 * the background.
 */
package cn.cp.lib.client.gui;

import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StonecutterGUIScreen extends AbstractContainerScreen<StonecutterGUIMenu> {
	public StonecutterGUIScreen(StonecutterGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Empty, so no background image is drawn for this menu.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}
}
