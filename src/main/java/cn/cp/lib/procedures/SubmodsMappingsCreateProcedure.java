/*
 * Builds the crop-to-item mapping string for every loaded companion submod by appending fixed
 * entries to the shared CpLibModVariables.common_crop_mappings. Each block checks one mod id
 * through Forge's ModList, appends that submod's entries only when the mod is loaded, and logs a
 * line. The finished string is then written back to the same shared field in one assignment.
 * Because it starts from the field's current value rather than a fresh string, each call adds the
 * entries again, so it should run once, after the base mappings are in place.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.network.CpLibModVariables;

import net.minecraftforge.fml.ModList;

/**
 * Has no state of its own; all input and output go through the static field
 * CpLibModVariables.common_crop_mappings.
 */
public class SubmodsMappingsCreateProcedure {
	public static void execute() {
		String map = "";
		// Starts from whatever mappings are already stored, so the submod entries always land
		// after the common ones; the initial value set on the line above is overwritten at once.
		map = CpLibModVariables.common_crop_mappings;

		// isLoaded is checked against the mod id, so a submod that is absent adds nothing and
		// leaves the string as it was.
		if (ModList.get().isLoaded("cp_aether")) {
			// Each entry has the form crop id=item id and ends with a comma, so the blocks can be
			// appended one after another and still join cleanly. For example, the first entry maps
			// the crop cp_aether:aether_ambrosium_shard_crop to the item aether:ambrosium_shard,
			// and the target items here come from both the aether and deep_aether namespaces.
			map += "cp_aether:aether_ambrosium_shard_crop=aether:ambrosium_shard," + "cp_aether:aether_zanite_gemstone_crop=aether:zanite_gemstone," + "cp_aether:aether_enchanted_gravitite_crop=aether:enchanted_gravitite," + "cp_aether:aether_skyjade_gemstone_crop=deep_aether:skyjade," + "cp_aether:aether_bio_crystal_crop=deep_aether:bio_crystal," + "cp_aether:aether_squall_plate_crop=deep_aether:squall_plate,";
			// The log line is written only inside the loaded branch, after that submod's entries
			// have been appended.
			CpLibMod.LOGGER.info("cp_aether loaded successfully");
		}
		if (ModList.get().isLoaded("cp_arphex")) {
			map += "cp_arphex:arphex_abyssal_crystal_crop=arphex:abyssal_crystal," + "cp_arphex:arphex_fire_opal_crop=arphex:fire_opal," + "cp_arphex:arphex_void_geode_crop=arphex:void_geode," + "cp_arphex:arphex_entropy_matrix_crop=arphex:entropy_matrix," + "cp_arphex:arphex_time_prism_crop=arphex:time_prism," + "cp_arphex:arphex_scorch_charge_crop=arphex:scorch_charge," + "cp_arphex:arphex_ectoplasm_crop=arphex:ectoplasm," + "cp_arphex:arphex_chitin_crop=arphex:chitin," + "cp_arphex:arphex_heavy_chitin_crop=arphex:heavy_chitin,";
			CpLibMod.LOGGER.info("cp_arphex loaded successfully");
		}
		if (ModList.get().isLoaded("cp_cm")) {
			// Crop path and item path need not share a base name: prismarine_alloy_crop yields
			// composite_material:prismarine_alloy_ingot. Entries therefore cannot be derived from
			// crop names and have to be listed in full.
			map += "cp_cm:ancient_fiber_crop=composite_material:ancient_fiber," + "cp_cm:primitive_tenacity_crop=composite_material:primitive_tenacity," + "cp_cm:warden_hand_crop=composite_material:warden_hand," + "cp_cm:guardian_elder_spike_crop=composite_material:guardian_elder_spike," + "cp_cm:prismarine_alloy_crop=composite_material:prismarine_alloy_ingot," + "cp_cm:perkin_crop=composite_material:perkin," + "cp_cm:obsidian_steel_crop=composite_material:obsidian_steel_ingot," + "cp_cm:echoium_crop=composite_material:echoium_ingot," + "cp_cm:etherite_crop=composite_material:etherite_ingot," + "cp_cm:allay_steel_crop=composite_material:allay_steel_ingot," + "cp_cm:dungeon_steel_crop=composite_material:dungeon_steel_ingot," + "cp_cm:evolutium_crop=composite_material:evolutium," + "cp_cm:vanitatium_crystal_crop=composite_material:vanitatium_crystal," + "cp_cm:strong_will_crop=composite_material:strong_will," + "cp_cm:void_will_crop=composite_material:void_will,";
			CpLibMod.LOGGER.info("cp_cm loaded successfully");
		}
		if (ModList.get().isLoaded("cp_bop")) {
			// Unlike the other blocks, cp_bop maps its crops to items in its own cp_bop namespace,
			// e.g. cp_bop:ruby_crop=cp_bop:ruby.
			map += "cp_bop:ender_amethyst_crop=cp_bop:ender_amethyst," + "cp_bop:biome_essence_crop=cp_bop:biome_essence," + "cp_bop:amber_crop=cp_bop:amber," + "cp_bop:ruby_crop=cp_bop:ruby," + "cp_bop:peridot_crop=cp_bop:peridot," + "cp_bop:topaz_crop=cp_bop:topaz," + "cp_bop:tanzanite_crop=cp_bop:tanzanite," + "cp_bop:malachite_crop=cp_bop:malachite," + "cp_bop:sapphire_crop=cp_bop:sapphire,";
			CpLibMod.LOGGER.info("cp_bop loaded successfully");
		}
		if (ModList.get().isLoaded("cp_hlls")) {
			// The same crop path can appear in several submods, such as cp_hlls:tin_crop here and
			// cp_mek:tin_crop and cp_mi:tin_crop below. The namespace keeps these keys distinct,
			// and each one points at its own mod's item.
			map += "cp_hlls:tin_crop=confluence:raw_tin," + "cp_hlls:lead_crop=confluence:raw_lead," + "cp_hlls:silver_crop=confluence:raw_silver," + "cp_hlls:tungsten_crop=confluence:raw_tungsten," + "cp_hlls:platinum_crop=confluence:raw_platinum," + "cp_hlls:meteorite_crop=confluence:raw_meteorite," + "cp_hlls:demonite_crop=confluence:raw_demonite," + "cp_hlls:tr_crimson_crop=confluence:raw_crimtane," + "cp_hlls:cobalt_crop=confluence:raw_cobalt," + "cp_hlls:palladium_crop=confluence:raw_palladium," + "cp_hlls:mithril_crop=confluence:raw_mythril," + "cp_hlls:orichalcum_crop=confluence:raw_orichalcum," + "cp_hlls:adamantite_crop=confluence:raw_adamantite," + "cp_hlls:titanium_crop=confluence:raw_titanium," + "cp_hlls:chlorophyte_crop=confluence:raw_chlorophyte," + "cp_hlls:luminite_crop=confluence:raw_luminite," + "cp_hlls:hellstone_crop=confluence:raw_hellstone," + "cp_hlls:amber_crop=confluence:amber," + "cp_hlls:tr_amethyst_crop=confluence:amethyst," + "cp_hlls:tr_emerald_crop=confluence:jade," + "cp_hlls:ruby_crop=confluence:ruby," + "cp_hlls:sapphire_crop=confluence:sapphire," + "cp_hlls:topaz_crop=confluence:topaz," + "cp_hlls:desert_fossil_crop=confluence:sturdy_fossil," + "cp_hlls:opal_crop=confluence:opal," + "cp_hlls:gelstone_crop=confluence:gelstone," + "cp_hlls:winter_marrow_crop=confluence:winter_marrow," + "cp_hlls:cold_crystal_crop=confluence:cold_crystal,";
			CpLibMod.LOGGER.info("cp_hlls  loaded successfully");
		}
		if (ModList.get().isLoaded("cp_create")) {
			map += "cp_create:andesite_alloy_crop=create:andesite_alloy," + "cp_create:zinc_ingot_crop=create:zinc_ingot," + "cp_create:brass_ingot_crop=create:brass_ingot," + "cp_create:rose_quartz_crop=create:rose_quartz," + "cp_create:chromatic_compound_crop=create:chromatic_compound,";
			CpLibMod.LOGGER.info("cp_create loaded successfully");
		}
		if (ModList.get().isLoaded("cp_tf")) {
			map += "cp_tf:wrought_iron_crop=twilightforest:wrought_iron_bar," + "cp_tf:crown_splinter_crop=twilightforest:crown_splinter," + "cp_tf:emperors_crop=twilightforest:emperors_cloth," + "cp_tf:ironwood_crop=twilightforest:ironwood_raw," + "cp_tf:naga_scale_crop=twilightforest:naga_scale," + "cp_tf:steeleaf_crop=twilightforest:steeleaf_ingot," + "cp_tf:fiery_crop=twilightforest:fiery_ingot," + "cp_tf:armor_shard_crop=twilightforest:armor_shard_cluster," + "cp_tf:carminite_crop=twilightforest:carminite,";
			CpLibMod.LOGGER.info("cp_tf loaded successfully");
		}
		if (ModList.get().isLoaded("cp_zb")) {
			map += "cp_zb:witherite_crop=cataclysm:witherite_ingot," + "cp_zb:enderite_crop=cataclysm:enderite_ingot," + "cp_zb:ignitium_crop=cataclysm:ignitium_ingot," + "cp_zb:crystallized_coral_crop=cataclysm:crystallized_coral," + "cp_zb:ancient_metal_crop=cataclysm:ancient_metal_ingot," + "cp_zb:coral_chunk_crop=cataclysm:coral_chunk," + "cp_zb:black_steel_crop=cataclysm:black_steel_ingot," + "cp_zb:cursium_crop=cataclysm:cursium_ingot," + "cp_zb:lacrima_crop=cataclysm:lacrima,";
			CpLibMod.LOGGER.info("cp_zb loaded successfully");
		}
		if (ModList.get().isLoaded("cp_mek")) {
			// Each pair is kept exactly as written, including targets that are not raw items or
			// ingots, such as mekanism:dust_steel for steel_crop.
			map += "cp_mek:osmium_crop=mekanism:raw_osmium," + "cp_mek:tin_crop=mekanism:raw_tin," + "cp_mek:lead_crop=mekanism:raw_lead," + "cp_mek:uranium_crop=mekanism:raw_uranium," + "cp_mek:bronze_crop=mekanism:ingot_bronze," + "cp_mek:refined_obsidian_crop=mekanism:ingot_refined_obsidian," + "cp_mek:refined_glowstone_crop=mekanism:ingot_refined_glowstone," + "cp_mek:steel_crop=mekanism:dust_steel," + "cp_mek:fluorite_crop=mekanism:fluorite_gem," + "cp_mek:salt_crop=mekanism:salt,";
			CpLibMod.LOGGER.info("cp_mek loaded successfully");
		}
		if (ModList.get().isLoaded("cp_ae2")) {
			map += "cp_ae2:silicon_crop=ae2:silicon," + "cp_ae2:ender_dust_crop=ae2:ender_dust," + "cp_ae2:sky_stone_dust_crop=ae2:sky_dust," + "cp_ae2:fluix_pearl_crop=ae2:fluix_pearl," + "cp_ae2:fluix_crystal_crop=ae2:fluix_crystal," + "cp_ae2:charged_certus_quartz_crystal_crop=ae2:charged_certus_quartz_crystal," + "cp_ae2:certus_quartz_crystal_crop=ae2:certus_quartz_crystal,";
			CpLibMod.LOGGER.info("cp_ae2 loaded successfully");
		}
		if (ModList.get().isLoaded("cp_mi")) {
			map += "cp_mi:antimony_crop=modern_industrialization:raw_antimony," + "cp_mi:iridium_crop=modern_industrialization:raw_iridium," + "cp_mi:lead_crop=modern_industrialization:raw_lead," + "cp_mi:nickel_crop=modern_industrialization:raw_nickel," + "cp_mi:platinum_crop=modern_industrialization:raw_platinum," + "cp_mi:silver_crop=modern_industrialization:raw_silver," + "cp_mi:tin_crop=modern_industrialization:raw_tin," + "cp_mi:titanium_crop=modern_industrialization:raw_titanium," + "cp_mi:tungsten_crop=modern_industrialization:raw_tungsten," + "cp_mi:uranium_crop=modern_industrialization:raw_uranium,";
			CpLibMod.LOGGER.info("cp_mi loaded successfully");
		}
		if (ModList.get().isLoaded("cp_thermal")) {
			// These entries are split across lines but still form one concatenated string, with
			// every piece comma-terminated like the single-line blocks.
			map += "cp_thermal:apatite_crop=thermal:apatite,"+
		 "cp_thermal:basalz_rod_crop=thermal:basalz_rod,"+
		 "cp_thermal:bitumen_crop=thermal:bitumen,"+
		 "cp_thermal:blizz_rod_crop=thermal:blizz_rod,"+
		 "cp_thermal:bronze_crop=thermal:bronze_ingot,"+
		 "cp_thermal:cinnabar_crop=thermal:cinnabar,"+
		 "cp_thermal:coal_coke_crop=thermal:coal_coke,"+
		 "cp_thermal:constantan_crop=thermal:constantan_ingot,"+
		 "cp_thermal:electrum_crop=thermal:electrum_ingot,"+
		 "cp_thermal:enderium_crop=thermal:enderium_ingot,"+
		 "cp_thermal:invar_crop=thermal:invar_ingot,"+
		 "cp_thermal:lumium_crop=thermal:lumium_ingot,"+
		 "cp_thermal:niter_crop=thermal:niter,"+
		 "cp_thermal:lead_crop=thermal:raw_lead,"+
		 "cp_thermal:nickle_crop=thermal:raw_nickle,"+
		 "cp_thermal:silver_crop=thermal:raw_silver,"+
		 "cp_thermal:tin_crop=thermal:raw_tin,"+
		 "cp_thermal:rich_slag_crop=thermal:rich_slag,"+
		 "cp_thermal:rosin_crop=thermal:rosin,"+
		 "cp_thermal:signalum_crop=thermal:signalum_ingot,"+
		 "cp_thermal:slag_crop=thermal:slag,"+
		 "cp_thermal:sulfur_crop=thermal:sulfur,"+
		 "cp_thermal:tar_crop=thermal:tar,";
			CpLibMod.LOGGER.info("cp_rljb loaded successfully");
		}
		if (ModList.get().isLoaded("cp_ie")) {
			map += "cp_ie:bauxite_crop=immersiveengineering:raw_aluminum," + "cp_ie:lead_crop=immersiveengineering:raw_lead," + "cp_ie:nickel_crop=immersiveengineering:raw_nickel," + "cp_ie:silver_crop=immersiveengineering:raw_silver," + "cp_ie:uranium_crop=immersiveengineering:raw_uranium,";
			CpLibMod.LOGGER.info("cp_ie loaded successfully");
		}
		if (ModList.get().isLoaded("cp_scs")) {
			// This is the last block appended, so when cp_scs is loaded its three entries end the
			// string.
			map += "cp_scs:abyss_metal_crop=shincolle:abyss_metal," + "cp_scs:grudge_crop=shincolle:grudge," + "cp_scs:grudge_xp_crop=shincolle:grudge_xp,";
			CpLibMod.LOGGER.info("cp_scs loaded successfully");
		}
		
		// Nothing reaches the shared field until every block has run. With only cp_scs loaded, for
		// instance, the field becomes its previous value followed by the three cp_scs entries,
		// ending in a trailing comma.
		CpLibModVariables.common_crop_mappings = map;
	}
}
