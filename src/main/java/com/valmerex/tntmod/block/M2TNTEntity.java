/*
 * An entity that always merges when it explodes. It removes each other M2TNTEntity within
 * multiTNTDetectionRange2 whose method_6968 is at most 1 and adds multiTNTPowerMultiplierPerTNT2
 * per entity. It reads the "2" fields of MultiTNTConfig, and the instanceof test keeps MTNTEntity
 * out of the merge.
 */
package com.valmerex.tntmod.block;

import com.valmerex.tntmod.TNTMod;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1927;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

public class M2TNTEntity extends TNTEntity {

    public M2TNTEntity(class_1299<? extends M2TNTEntity> type, class_1937 world) {
        super(type, world);
    }

    public M2TNTEntity(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
        this(TNTMod.M2_TNT_ENTITY, world);
        method_30634(x, y, z);
        // Angle π/2 gives motion (-0.02, 0.2, about 0), so the sideways push is always 0.02 long.
        double angle = world.field_9229.nextDouble() * 6.2831854820251465;
        method_18800(-Math.sin(angle) * 0.02, 0.20000000298023224, -Math.cos(angle) * 0.02);
        method_6967(80);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_7198 = igniter;
    }

    @Override
    public void method_6971() {
        // The whole method is skipped while field_5988 is true.
        if (!field_5988) {
            float power = TNTMod.CONFIG.MultiTNTConfig.baseExplosionPower2;
            class_1927.class_4179 destructionType = TNTMod.CONFIG.MultiTNTConfig.destructionType2;
            AtomicInteger count = new AtomicInteger();
            // Absorb nearby entities of this type that are about to explode, each one adding power
            this.field_6002.method_8333(this,
                    method_5829().method_1014(TNTMod.CONFIG.MultiTNTConfig.multiTNTDetectionRange2),
                    entity -> entity instanceof M2TNTEntity && ((M2TNTEntity) entity).method_6968() <= 1
            )
                    .forEach(entity -> {
                        count.getAndIncrement();
                        entity.method_5650();
                    });
            // With base 4, two absorbed entities and a multiplier of 2, power is 4 + 2 * 2 = 8.
            power += count.get() * TNTMod.CONFIG.MultiTNTConfig.multiTNTPowerMultiplierPerTNT2;
            this.field_6002.method_8437(this, method_23317(), method_23323(0.0625), method_23321(), power, destructionType);
            this.method_5650();
        }
    }
}
