/*
 * Replaces the class_1541 tick with its own motion and countdown, shared by the three entity
 * kinds, which supply method_6971. Each tick applies gravity, moves, damps, counts down
 * field_7196, and explodes or shows particles.
 */
package com.valmerex.tntmod.block;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;

import org.jetbrains.annotations.Nullable;

public class TNTEntity extends class_1541 {

    public TNTEntity(class_1299<? extends TNTEntity> type, class_1937 world) {
        super(type, world);
    }

    public TNTEntity(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
        super(world, x, y, z, igniter);
    }


    @Override
    public void method_5773(){
        if(!this.method_5740()){
            this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        }

        this.method_5784(class_1313.field_6308, this.method_18798());
        // Motion is scaled by 0.98 after the move; when field_5952 is true, y is then scaled by
        // -0.5, so -0.4 becomes -0.392 and then 0.196, while x and z get 0.7.
        this.method_18799(this.method_18798().method_1021(0.98));
        if (this.field_5952){
            this.method_18799(this.method_18798().method_18805(0.7, -0.5, 0.7));
        }

        --this.field_7196;
        // The explosion runs only where field_9236 is false; other ticks call method_5876 and,
        // where field_9236 is true, add one particle 0.5 above the entity.
        if (this.field_7196 <= 0) {
            if (!this.field_6002.field_9236) {
                this.method_6971();
            }
        } else {
            this.method_5876();
            if(this.field_6002.field_9236){
                this.field_6002.method_8406(class_2398.field_11251, this.method_23317(),this.method_23318()+0.5, this.method_23321(),0,0,0);
            }
        }
    }

}
