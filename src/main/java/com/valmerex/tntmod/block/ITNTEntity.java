/*
 * An entity that keeps from exploding while airborne and then explodes with power and destruction
 * type from TNTMod.CONFIG.ImpactTNTConfig. When enableMultiTNTMechanicsForImpactTNT is set, it
 * removes nearby ITNTEntity instances whose method_6968 is at most 1 and adds power for each one.
 */
package com.valmerex.tntmod.block;

import com.valmerex.tntmod.TNTMod;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1927;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

public class ITNTEntity extends TNTEntity {

    public ITNTEntity(class_1299<? extends ITNTEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The spawn constructor sets the position, the starting motion, method_6967(80), the
     * field_6014/6036/5969 copies of x, y and z, and the igniter in field_7198.
     */
    public ITNTEntity(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
        this(TNTMod.I_TNT_ENTITY, world);
        method_30634(x, y, z);
        // Random heading angle in [0, 2π) with a 0.02 horizontal push along it and 0.2 upward. For
        // example, angle 0 gives (0, 0.2, -0.02).
        double angle = world.field_9229.nextDouble() * 6.2831854820251465;
        method_18800(-Math.sin(angle) * 0.02, 0.20000000298023224, -Math.cos(angle) * 0.02);
        method_6967(80);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_7198 = igniter;
    }

    @Override
    public void method_5773() {
        // The base tick runs first, decrementing field_7196 and exploding at 0. The clamp comes
        // after it, so an airborne entity goes 2, 1, back to 2 and never reaches 0. Once
        // field_5952 is true it goes from 1 to 0 on the next tick.
        super.method_5773();
        // Hold the fuse at 2 ticks until the entity touches the ground
        if (field_7196 <= 2 && !field_5952) {
            field_7196 = 2;
        }
    }

    @Override
    public void method_6971() {
        if (!field_5988) {
            float power = TNTMod.CONFIG.ImpactTNTConfig.baseExplosionPower;
            class_1927.class_4179 destructionType = TNTMod.CONFIG.ImpactTNTConfig.destructionType;
            if(TNTMod.CONFIG.ImpactTNTConfig.enableMultiTNTMechanicsForImpactTNT) {
                AtomicInteger count = new AtomicInteger();
                // Absorb nearby impact TNTs that are about to explode, each one adding power
                this.field_6002.method_8333(this,
                        method_5829().method_1014(TNTMod.CONFIG.ImpactTNTConfig.impactTNTMultiDetectionRange),
                        entity -> entity instanceof ITNTEntity && ((ITNTEntity) entity).method_6968() <= 1
                )
                        .forEach(entity -> {
                            count.getAndIncrement();
                            entity.method_5650();
                        });
                // With base power 4, three absorbed entities and a multiplier of 1.5, power is 4 +
                // 3 * 1.5 = 8.5.
                power += count.get() * TNTMod.CONFIG.ImpactTNTConfig.impactTNTMultiPowerMultiplierPerTNT;
            }
            this.field_6002.method_8437(this, method_23317(), method_23323(0.0625), method_23321(), power, destructionType);
            this.method_5650();
        }
    }
}
