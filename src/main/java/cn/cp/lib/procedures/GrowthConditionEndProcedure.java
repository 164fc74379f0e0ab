/*
 * Returns the translated text for key info.cp_lib.growth_condition_end, prefixed with §e.
 */
package cn.cp.lib.procedures;

import net.minecraft.network.chat.Component;

public class GrowthConditionEndProcedure {
	public static String execute() {
		return "§e" + Component.m_237115_("info.cp_lib.growth_condition_end").getString();
	}
}
