package cn.cp.lib;

import net.minecraftforge.fml.common.Mod;

/** A submod as the host loads it: its id makes SubmodsMappingsCreateProcedure add its entries. */
@Mod("cp_mek")
public class TestSubmod {
}
