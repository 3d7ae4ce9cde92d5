/*
 * Holds the mod's settings as an AutoConfig data class saved under the name tnt-mod. They are
 * split into five nested groups that the config screen shows as collapsible sections over the
 * tnt_side texture. TNTMod registers the class with a Jankson serializer and keeps the loaded
 * instance in TNTMod.CONFIG.
 */
package com.valmerex.tntmod;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import net.minecraft.class_1927;

@Config(name = TNTMod.MOD_ID)
@Config.Gui.Background("minecraft:textures/block/tnt_side.png")
public class TNTModConfig implements ConfigData {

    /**
     * Each group field shares its name with its type, and code reaches the groups through the
     * field, as in CONFIG.MiscConfig.
     */
    @ConfigEntry.Gui.CollapsibleObject
    public TNTCartConfig TNTCartConfig = new TNTCartConfig();

    @ConfigEntry.Gui.CollapsibleObject
    public AnyExplosionConfig AnyExplosionConfig = new AnyExplosionConfig();

    @ConfigEntry.Gui.CollapsibleObject
    public MultiTNTConfig MultiTNTConfig = new MultiTNTConfig();

    @ConfigEntry.Gui.CollapsibleObject
    public ImpactTNTConfig ImpactTNTConfig = new ImpactTNTConfig();

    @ConfigEntry.Gui.CollapsibleObject
    public MiscConfig MiscConfig = new MiscConfig();

    public static class TNTCartConfig {
        public boolean onRailTNTCartsIgniteMechanics = true;
        public double onRailExpPower = 0.5;
        public double offRailExpPower = 1.0;
        public float TNTCartsExplosionKnockBackMultiplier = 0.0f;
        public class_1927.class_4179 onRailDestructionType = class_1927.class_4179.field_18685;
        public class_1927.class_4179 offRailDestructionType = class_1927.class_4179.field_18686;
    }

    public static class AnyExplosionConfig {
        public float exposure = 1.0f;
        public float exposureToTNT = 2.0f;
        public float exposureRange = 4.0f;
    }

    public static class MultiTNTConfig {
        public float baseExplosionPower = 4.0f;
        public class_1927.class_4179 destructionType = class_1927.class_4179.field_18686;
        public float multiTNTDetectionRange = 4.0f;
        public float multiTNTPowerMultiplierPerTNT = 1.5f;

        /**
         * Needs a restart because TNTMod reads it only inside onInitialize to decide whether the
         * etnt2 item and dispenser behaviour are registered.
         */
        @ConfigEntry.Gui.RequiresRestart
        public boolean enableSecondMtnTnt = false;
        /**
         * The fields ending in 2 mirror the four settings above them, with different defaults.
         */
        public float baseExplosionPower2 = 8.0f;
        public class_1927.class_4179 destructionType2 = class_1927.class_4179.field_18685;
        public float multiTNTDetectionRange2 = 5.0f;
        public float multiTNTPowerMultiplierPerTNT2 = 2.0f;
    }

    public static class ImpactTNTConfig {
        public float baseExplosionPower = 4.0f;
        public class_1927.class_4179 destructionType = class_1927.class_4179.field_18686;
        public boolean enableMultiTNTMechanicsForImpactTNT = false;
        public float impactTNTMultiDetectionRange = 4.0f;
        public float impactTNTMultiPowerMultiplierPerTNT = 1.5f;
    }

    public static class MiscConfig {
        public boolean minecartsPushable = true;
        /**
         * TNTMod reads this once, when it builds the armour block and slab during initialization,
         * so a change only applies after a restart.
         */
        @ConfigEntry.Gui.RequiresRestart
        public float armourBlockResistance = 2000.0f;
        @Comment("Use with caution! (Default: 32)")
        @ConfigEntry.Gui.RequiresRestart
        public int maxRenderDistance = 32;
    }
}
