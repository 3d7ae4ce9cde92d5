/*
 * An entity that always merges on exploding. It removes each other MTNTEntity within
 * multiTNTDetectionRange whose method_6968 is at most 1, then adds multiTNTPowerMultiplierPerTNT
 * per entity to baseExplosionPower from MultiTNTConfig. The instanceof test leaves M2TNTEntity and
 * ITNTEntity out.
 */
package com.valmerex.tntmod.block;

import com.valmerex.tntmod.TNTMod;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1927;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

public class MTNTEntity extends TNTEntity {

    public MTNTEntity(class_1299<? extends MTNTEntity> type, class_1937 world) {
        super(type, world);
    }

    public MTNTEntity(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
        this(TNTMod.M_TNT_ENTITY, world);
        method_30634(x, y, z);
        // Angle π gives motion (about 0, 0.2, 0.02), which is opposite to the push at angle 0.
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
        if (!field_5988) {
            float power = TNTMod.CONFIG.MultiTNTConfig.baseExplosionPower;
            class_1927.class_4179 destructionType = TNTMod.CONFIG.MultiTNTConfig.destructionType;
            AtomicInteger count = new AtomicInteger();
            // Absorb nearby entities of this type that are about to explode, each one adding power
            this.field_6002.method_8333(this,
                    method_5829().method_1014(TNTMod.CONFIG.MultiTNTConfig.multiTNTDetectionRange),
                    entity -> entity instanceof MTNTEntity && ((MTNTEntity) entity).method_6968() <= 1
            )
                    .forEach(entity -> {
                        count.getAndIncrement();
                        entity.method_5650();
                    });
            // With no neighbours found, count is 0 and power stays at baseExplosionPower; three
            // found with a multiplier of 0.5 adds 1.5.
            power += count.get() * TNTMod.CONFIG.MultiTNTConfig.multiTNTPowerMultiplierPerTNT;
            this.field_6002.method_8437(this, method_23317(), method_23323(0.0625), method_23321(), power, destructionType);
            this.method_5650();
        }
    }


}
