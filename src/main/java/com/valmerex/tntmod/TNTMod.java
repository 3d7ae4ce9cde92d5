/*
 * Registers three TNT blocks, their entity types, their block items, an armour block and slab, and
 * dispenser behaviours, all under the tnt-mod namespace. The TNT blocks and entity types are
 * registered in static initializers when the class loads, so they exist before onInitialize and
 * never depend on the config. The armour blocks and all items are registered inside onInitialize,
 * after the config is loaded, because the armour blocks need a config value. Dispensing a TNT item
 * spawns the matching entity next to the dispenser. For the second multi TNT, only its block and
 * entity type are unconditional; its item and dispenser behaviour depend on
 * MultiTNTConfig.enableSecondMtnTnt.
 */
package com.valmerex.tntmod;

import com.valmerex.tntmod.block.ITNTBlock;
import com.valmerex.tntmod.block.ITNTEntity;
import com.valmerex.tntmod.block.M2TNTBlock;
import com.valmerex.tntmod.block.M2TNTEntity;
import com.valmerex.tntmod.block.MTNTBlock;
import com.valmerex.tntmod.block.MTNTEntity;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_4048;
import net.minecraft.class_4970;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TNTMod implements ModInitializer {
    public static final String MOD_ID = "tnt-mod";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Null until onInitialize loads it, so any code that reads CONFIG must run after mod
     * initialization.
     */
    public static TNTModConfig CONFIG;

    /**
     * Registered at class load under tnt-mod:itnt; the item registered in onInitialize reuses this
     * id and wraps this block.
     */
    public static class_2248 I_TNT = class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, "itnt"), new ITNTBlock());
    /**
     * The block id is etnt, while its entity type below is registered as mtnt, so block and entity
     * ids differ for this TNT and for the second one.
     */
    public static class_2248 M_TNT = class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, "etnt"), new MTNTBlock());
    /**
     * Registered even when enableSecondMtnTnt is false; only its item and dispenser behaviour
     * check that flag.
     */
    public static class_2248 M2_TNT = class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, "etnt2"), new M2TNTBlock());

    /**
     * Assigned only in onInitialize because their resistance comes from CONFIG, so both are null
     * before then.
     */
    public static class_2248 ARMOR_BLOCK;
    public static class_2248 ARMOR_BLOCK_SLAB;


    /**
     * All three entity types use a 0.98 by 0.98 size, a tracking range of 10 blocks and an update
     * rate of 10; they differ only in id and constructor.
     */
    public static class_1299<ITNTEntity> I_TNT_ENTITY = class_2378.method_10230(class_2378.field_11145, new class_2960(MOD_ID, "itnt"), FabricEntityTypeBuilder.<ITNTEntity>create(class_1311.field_17715, ITNTEntity::new)
            .dimensions(class_4048.method_18385(0.98f, 0.98F)).trackRangeBlocks(10).trackedUpdateRate(10).build());

    public static class_1299<MTNTEntity> M_TNT_ENTITY = class_2378.method_10230(class_2378.field_11145, new class_2960(MOD_ID, "mtnt"), FabricEntityTypeBuilder.<MTNTEntity>create(class_1311.field_17715, MTNTEntity::new)
            .dimensions(class_4048.method_18385(0.98f, 0.98F)).trackRangeBlocks(10).trackedUpdateRate(10).build());

    public static class_1299<M2TNTEntity> M2_TNT_ENTITY = class_2378.method_10230(class_2378.field_11145, new class_2960(MOD_ID, "mtnt2"), FabricEntityTypeBuilder.<M2TNTEntity>create(class_1311.field_17715, M2TNTEntity::new)
            .dimensions(class_4048.method_18385(0.98f, 0.98F)).trackRangeBlocks(10).trackedUpdateRate(10).build());


    @Override
    public void onInitialize() {
        TNTMod.LOGGER.info("Initializing TNT Mod");

        // Registration must come before getConfigHolder. armourBlockResistance and
        // enableSecondMtnTnt are read only during this method, which matches their RequiresRestart
        // marking in the config.
        AutoConfig.register(TNTModConfig.class, JanksonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(TNTModConfig.class).getConfig();

        // With default config the block settings get 0.5 and 2000; the slab below is built from
        // identical settings.
        ARMOR_BLOCK = class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, "ar"), new class_2248(class_4970.class_2251.method_9637(class_3614.field_15953).method_9629(0.5f, CONFIG.MiscConfig.armourBlockResistance)));

        ARMOR_BLOCK_SLAB = class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, "ar_slab"), new class_2482(class_4970.class_2251.method_9637(class_3614.field_15953).method_9629(0.5f, CONFIG.MiscConfig.armourBlockResistance)));

        // Item ids match their block ids, and every item here uses the same
        // method_7892(class_1761.field_7914) settings.
        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "itnt"), new class_1747(I_TNT, new class_1792.class_1793().method_7892(class_1761.field_7914)));
        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "etnt"), new class_1747(M_TNT, new class_1792.class_1793().method_7892(class_1761.field_7914)));
        // With the flag off, the etnt2 block and entity type still exist but get no item here.
        if (CONFIG.MultiTNTConfig.enableSecondMtnTnt) {
            class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "etnt2"), new class_1747(M2_TNT, new class_1792.class_1793().method_7892(class_1761.field_7914)));
        }

        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "ar"), new class_1747(ARMOR_BLOCK, new class_1792.class_1793().method_7892(class_1761.field_7914)));

        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "ar_slab"), new class_1747(ARMOR_BLOCK_SLAB, new class_1792.class_1793().method_7892(class_1761.field_7914)));

        // The target position is the dispenser's position offset toward the class_2350 value of
        // its state's field_10918 property. The entity is centred horizontally in that block, so a
        // target of (10, 64, -3) spawns it at (10.5, 64.0, -2.5).
        class_2315.method_10009(I_TNT, new class_2347() {
            @Override
            protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                class_1937 world = pointer.method_10207();
                class_2338 blockPos = pointer.method_10122().method_10093((class_2350)pointer.method_10120().method_11654(class_2315.field_10918));
                ITNTEntity tntEntity = new ITNTEntity(world, blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, null);
                world.method_8649(tntEntity);
                // Plays class_3417.field_15079 at the new entity's coordinates with a null first
                // argument.
                world.method_8465(null, tntEntity.method_23317(), tntEntity.method_23318(), tntEntity.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
                // Takes one from the stack and hands the same stack object back to the dispenser.
                stack.method_7934(1);
                return stack;
            }
        });
        // Same steps as the behaviour above, but spawns an MTNTEntity.
        class_2315.method_10009(M_TNT, new class_2347() {
            @Override
            protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                class_1937 world = pointer.method_10207();
                class_2338 blockPos = pointer.method_10122().method_10093((class_2350)pointer.method_10120().method_11654(class_2315.field_10918));
                MTNTEntity tntEntity = new MTNTEntity(world, blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, null);
                world.method_8649(tntEntity);
                world.method_8465(null, tntEntity.method_23317(), tntEntity.method_23318(), tntEntity.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
                stack.method_7934(1);
                return stack;
            }
        });
        // Added only with the flag on, matching the etnt2 item registration above.
        if (CONFIG.MultiTNTConfig.enableSecondMtnTnt) {
            class_2315.method_10009(M2_TNT, new class_2347() {
                @Override
                protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                    class_1937 world = pointer.method_10207();
                    class_2338 blockPos = pointer.method_10122().method_10093((class_2350) pointer.method_10120().method_11654(class_2315.field_10918));
                    M2TNTEntity tntEntity = new M2TNTEntity(world, blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, null);
                    world.method_8649(tntEntity);
                    world.method_8465(null, tntEntity.method_23317(), tntEntity.method_23318(), tntEntity.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
                    stack.method_7934(1);
                    return stack;
                }
            });
        }
    }
}
