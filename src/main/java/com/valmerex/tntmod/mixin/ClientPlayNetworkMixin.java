/*
 * Adds client-side TNT entities after the client handles an entity-spawn packet, using the world
 * held in field_3699. The packet type is checked against three mod entity types, and a match
 * builds the matching entity at the packet position. That entity then gets the packet's rotation,
 * id and UUID and is added to the world under that id. Packets of any other type leave
 * spawnedEntity null, so nothing is added.
 */
package com.valmerex.tntmod.mixin;

import com.valmerex.tntmod.TNTMod;
import com.valmerex.tntmod.block.ITNTEntity;
import com.valmerex.tntmod.block.M2TNTEntity;
import com.valmerex.tntmod.block.MTNTEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2604;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkMixin
{
	@Shadow()
	private class_638 field_3699;
	
	/**
	 * Runs at the end of the original handler, so this entity is added after the original handler
	 * has finished with the same packet.
	 */
	@Inject(method = "onEntitySpawn", at = @At("TAIL"))
	public void onEntitySpawn(class_2604 packet, CallbackInfo ci)
	{
		class_1299<?> entityType = packet.method_11169();
		double x = packet.method_11175();
		double y = packet.method_11174();
		double z = packet.method_11176();
		class_1297 spawnedEntity = null;
		
		if (entityType == TNTMod.I_TNT_ENTITY)
		{
			spawnedEntity = new ITNTEntity(this.field_3699, x, y, z, null);
		}
		
		if (entityType == TNTMod.M_TNT_ENTITY)
		{
			spawnedEntity = new MTNTEntity(this.field_3699, x, y, z, null);
		}
		
		if (entityType == TNTMod.M2_TNT_ENTITY)
		{
			spawnedEntity = new M2TNTEntity(this.field_3699, x, y, z, null);
		}
	      
		if (spawnedEntity != null)
		{
			int entityId = packet.method_11167();
			spawnedEntity.method_18003(x, y, z);
	        // Rotation arrives in 256ths of a full turn, so a packet value of 64 becomes 64 * 360
	        // / 256 = 90 degrees.
	        spawnedEntity.field_5965 = packet.method_11171() * 360 / 256.0F;
	        spawnedEntity.field_6031 = packet.method_11168() * 360 / 256.0F;
	        spawnedEntity.method_5838(entityId);
	        spawnedEntity.method_5826(packet.method_11164());
	        this.field_3699.method_2942(entityId, spawnedEntity);
		}
	}
}
