/*
 * Runs one reactor cycle at a block position. It reads the modules held in the block's item
 * inventory, then walks a box of blocks around that position, growing young crops and harvesting
 * ripe ones, and finally spawns experience. The module scan sets local flags and counts (fortune,
 * agriculture, autosmelting, XP, autogather) that the box walk reads at every block, so the scan
 * must finish first. Harvest results pass through the single local drop stack. That stack is
 * compared with the item of Blocks.f_50016_, which marks "nothing to drop", and is reset to that
 * marker after each spawn.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class ReactorProcessingProcedure {
    /**
     * x, y, z is the reactor block that holds the module inventory; inputLevel goes with the
     * clamped config ranges into ReactorRangeCalculateProcedure to size the box.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, double inputLevel) {
        ItemStack drop = ItemStack.f_41583_;
        BlockState iterateBlock = Blocks.f_50016_.m_49966_();
        double sx = 0;
        double sy = 0;
        double sz = 0;
        double level = 0;
        double harvestedCropCount = 0;
        double dropNum = 0;
        double dHorizontal = 0;
        double dVertical = 0;
        double slotCount = 0;
        double XPModuleCount = 0;
        double slot = 0;
        boolean hasAgricultureModule = false;
        boolean hasSmeltingModule = false;
        boolean hasGatherModule = false;
        boolean isAgriculturalCrop = false;
        // dropNum starts at 1 and each fortune module may add one, so two fortune modules give 1,
        // 2 or 3 copies per drop; the same count is used for every crop in this cycle.
        dropNum = 1;
        drop = new ItemStack(Blocks.f_50016_).m_41777_();
        hasAgricultureModule = false;
        hasSmeltingModule = false;
        XPModuleCount = 0;
        hasGatherModule = false;
        // Zero when the block has no block entity or no item handler, so the loop is skipped and
        // every module flag stays false.
        slotCount = getBlockInventorySlotCount(world, BlockPos.m_274561_(x, y, z));
        slot = 0;
        for (
                int _i1 = 0; _i1 < (int) slotCount; _i1++) {
            // Each slot is matched by item against the module types in turn; only the first
            // matching branch applies and any other item is ignored.
            if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot).m_41777_().m_41720_() == CpLibModItems.FORTUNE_REACTOR_MODULE.get()) {
                // A fortune module adds an extra drop only when this random roll returns 0.
                if (Mth.m_216271_(RandomSource.m_216327_(), 0, 2) == 0) {
                    dropNum = dropNum + 1;
                }
            } else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot).m_41777_().m_41720_() == CpLibModItems.AGRICULTURE_REACTOR_MODULE.get()) {
                hasAgricultureModule = true;
            } else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot).m_41777_().m_41720_() == CpLibModItems.AUTOSMELTING_REACTOR_MODULE.get()) {
                hasSmeltingModule = true;
            } else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot).m_41777_().m_41720_() == CpLibModItems.XP_REACTOR_MODULE.get()) {
                // XP modules are counted, not flagged, because the count sets both the harvest
                // cutoff and the squared experience multiplier below.
                XPModuleCount = XPModuleCount + 1;
            } else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot).m_41777_().m_41720_() == CpLibModItems.AUTOGATHER_REACTOR_MODULE.get()) {
                hasGatherModule = true;
            }
            // Applies to every slot, including empty slots and non-module items, whenever the
            // config option is on.
            if (CropariumConfigConfiguration.REACTOR_CONSUME_MODULE_DURABILITY.get()) {
                {
                    BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
                    if (_ent != null) {
                        final int _slotid = (int) slot;
                        final int _amount = 1;
                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                            if (capability instanceof IItemHandlerModifiable) {
                                // Only IItemHandlerModifiable handlers are touched: the slot's
                                // stack is copied, given the damage call with amount 1 and a fresh
                                // random source, and written back; when that call returns true the
                                // copy is shrunk by one and passed 0 before the write.
                                ItemStack _stk = capability.getStackInSlot(_slotid).m_41777_();
                                if (_stk.m_220157_(_amount, RandomSource.m_216327_(), null)) {
                                    _stk.m_41774_(1);
                                    _stk.m_41721_(0);
                                }
                                ((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _stk);
                            }
                        });
                    }
                }
            }
            slot = slot + 1;
        }
        level = inputLevel;
        harvestedCropCount = 0;
        // Config ranges are clamped to 1–12 horizontally and 1–6 vertically before
        // ReactorRangeCalculateProcedure combines them with the level; the half-widths h and v
        // give a box of (2h+1)×(2v+1)×(2h+1) blocks.
        dHorizontal = ReactorRangeCalculateProcedure.execute(Math.max(1, Math.min(12, CropariumConfigConfiguration.REACTOR_HORIZONTAL_RANGE.get())), level);
        dVertical = ReactorRangeCalculateProcedure.execute(Math.max(1, Math.min(6, CropariumConfigConfiguration.REACTOR_VERTICAL_RANGE.get())), level);
        // Each axis counts down from +d to -d: with dHorizontal 2, sx takes 2, 1, 0, -1, -2 over 5
        // passes; sy and sz restart at the top of their own loops.
        sx = dHorizontal;
        for (
                int _i1 = 0; _i1 < (int) (dHorizontal * 2 + 1); _i1++) {
            sy = dVertical;
            for (
                    int _i2 = 0; _i2 < (int) (dVertical * 2 + 1); _i2++) {
                sz = dHorizontal;
                for (
                        int _i3 = 0; _i3 < (int) (dHorizontal * 2 + 1); _i3++) {
                    iterateBlock = world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz));
                    if (iterateBlock.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
                        // The age reads -1 when the block has no integer "age" property, so such
                        // blocks are always grown; ages up to 6 are grown, 7 and above are
                        // harvested.
                        if ((getPropertyByName(iterateBlock, "age") instanceof IntegerProperty _getip18 ? iterateBlock.m_61143_(_getip18) : -1) <= 6) {
                            CropGrowingProcedure.execute(world, x + sx, y + sy, z + sz, world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)));
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.5, y + sy, z + sz + 0.5, 10, 0, 0.3, 0, 0.1);
                        } else {
                            // With two or more XP modules no drop is made here, yet the crop is
                            // still reset and counted, so extra XP modules trade items for
                            // experience.
                            if (XPModuleCount <= 1) {
                                drop = HarvestCropsFromStringProcedure.execute(world, iterateBlock, hasSmeltingModule).m_41777_();
                            }
                            {
                                final int _value = 1;
                                final BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz);
                                BlockState _bs = world.m_8055_(_pos);
                                // The harvested crop goes back to age 1, but only if it has an
                                // integer "age" property whose allowed values include 1; otherwise
                                // the block is left unchanged.
                                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("age");
                                if (_prop instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                                    world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
                            }
                            harvestedCropCount = harvestedCropCount + 1;
                        }
                    } else {
                        // Non-crop blocks are handled only with an agriculture module: first the
                        // agriculture tag or a block id listed in CUSTOM_CROP, then the stack tag.
                        if (hasAgricultureModule) {
                            {
                                isAgriculturalCrop = iterateBlock.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crop_dimension_agriculture")));
                                // Stops as soon as the tag or an earlier entry has matched;
                                // entries are compared with the block's full registry id in
                                // namespace:path form.
                                for (String stringiterator : CropariumConfigConfiguration.CUSTOM_CROP.get()) {
                                    if (isAgriculturalCrop) {
                                        break;
                                    }
                                    if (ForgeRegistries.BLOCKS.getKey(iterateBlock.m_60734_()).toString().equals(stringiterator)) {
                                        isAgriculturalCrop = true;
                                    }
                                }
                                if (isAgriculturalCrop) {
                                    drop = NormalAgricuturalCropHandlingProcedure.execute(world, x + sx, y + sy, z + sz, hasSmeltingModule).m_41777_();
                                    // Counted as harvested only when the handler returned
                                    // something other than the marker item.
                                    if (Blocks.f_50016_.m_5456_() != drop.m_41720_()) {
                                        harvestedCropCount = harvestedCropCount + 1;
                                    }
                                } else {
                                    if (iterateBlock.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crop_dimension_agriculture_stack")))) {
                                        drop = StackAgricuturalCropHandlingProcedure.execute(world, x + sx, y + sy, z + sz, hasSmeltingModule).m_41777_();
                                        if (Blocks.f_50016_.m_5456_() != drop.m_41720_()) {
                                            harvestedCropCount = harvestedCropCount + 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Drops spawn dropNum times: with autogather each copy is a summon command run
                    // at permission level 4 above the reactor's centre with upward motion;
                    // otherwise a copy of the stack is placed at the crop's own position.
                    if (Blocks.f_50016_.m_5456_() != drop.m_41720_() && XPModuleCount <= 1) {
                        if (hasGatherModule) {
                            for (int _index153 = 0; _index153 < (int) dropNum; _index153++) {
                                if (world instanceof ServerLevel _level) {
                                    // The command always writes Count:1b, so only the item id of
                                    // drop carries over, not its count or other data.
                                    _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                                            ("summon item " + (x + 0.5) + " " + (y + 1) + " " + (z + 0.5) + " {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(drop.m_41720_()).toString() + "\",Count:1b},Motion:[0.0d,0.8d,0.0d]}"));
                                }
                            }
                        } else {
                            for (int _index154 = 0; _index154 < (int) dropNum; _index154++) {
                                if (world instanceof ServerLevel _level) {
                                    ItemEntity entityToSpawn = new ItemEntity(_level, x + sx, y + sy, z + sz, drop.m_41777_());
                                    entityToSpawn.m_32010_(10);
                                    _level.m_7967_(entityToSpawn);
                                }
                            }
                        }
                        // Resetting to the marker keeps the same drop from spawning again at the
                        // next block.
                        drop = new ItemStack(Blocks.f_50016_).m_41777_();
                    }
                    sz = sz - 1;
                }
                sy = sy - 1;
            }
            sx = sx - 1;
        }
        // Experience is harvestedCropCount × (XPModuleCount + 1)², spawned as one orb above the
        // reactor; for example, 5 crops with 2 XP modules give 5 × 9 = 45.
        if (harvestedCropCount > 0)
            if (world instanceof ServerLevel _level)
                _level.m_7967_(new ExperienceOrb(_level, x + 0.5, y + 1, z + 0.5, (int) (harvestedCropCount * Math.pow(XPModuleCount + 1, 2))));
    }

    /**
     * Returns 0 when there is no block entity or it exposes no item handler capability.
     */
    private static int getBlockInventorySlotCount(LevelAccessor world, BlockPos pos) {
        AtomicReference<Integer> _retval = new AtomicReference<>(0);
        BlockEntity _ent = world.m_7702_(pos);
        if (_ent != null)
            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getSlots()));
        return _retval.get();
    }

    /**
     * Falls back to ItemStack.f_41583_ when the block entity or its item handler is absent; the
     * stack from getStackInSlot is returned without a copy here.
     */
    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
        AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
        BlockEntity _ent = world.m_7702_(pos);
        if (_ent != null)
            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
        return _retval.get();
    }

    /**
     * Linear search of the state's properties by name; it returns null when none match, which
     * callers turn into -1 through their instanceof checks.
     */
    private static Property<?> getPropertyByName(BlockState state, String name) {
        for (Property<?> property : state.m_61147_()) {
            if (property.m_61708_().equals(name)) {
                return property;
            }
        }
        return null;
    }
}
