package com.valmerex.tntmod.mixin;

import com.valmerex.tntmod.TNTMod;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1701;
import net.minecraft.class_1900;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_5362;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1927.class)
public abstract class ExplosionMixin
{
	@Shadow()
	@Final()
	private class_1937 field_9187;
	@Shadow()
	@Final()
	private double field_9195;
	@Shadow()
	@Final()
	private double field_9192;
	@Shadow()
	@Final()
	private double field_9189;
	@Shadow()
	@Final()
	private class_1297 field_9185;
	@Shadow()
	@Final()
	private float field_9190;
	@Shadow()
	@Final()
	private class_5362 field_25400;
	@Shadow()
	@Final()
	private List<class_2338> field_9188;
	@Shadow()
	@Final()
	private Map<class_1657, class_243> field_9194;
	
	@Shadow()
	public abstract class_1282 method_8349();
	
	/**
	 * @reason Exposure range and knockback on TNT come from the config
	 */
	@Overwrite()
	public void method_8348()
	{
		// A set is used so a block hit by several rays is added only once.
		Set<class_2338> set = Sets.newHashSet();
		
		// Only cells on the outer shell of a 16x16x16 grid cast rays: 4096 - 14^3 = 1352 rays.
		for(int j = 0; j < 16; ++j)
		{
			for(int k = 0; k < 16; ++k)
			{
				for(int l = 0; l < 16; ++l)
				{
					if (j == 0 || j == 15 || k == 0 || k == 15 || l == 0 || l == 15)
					{
						// This maps 0..15 to -1..1. Shell cells always have one coordinate at ±1,
						// so length is never zero, and every normalised ray steps 0.3 blocks.
						double dirX = (float)j / 15.0F * 2.0F - 1.0F;
						double dirY = (float)k / 15.0F * 2.0F - 1.0F;
						double dirZ = (float)l / 15.0F * 2.0F - 1.0F;
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Each ray starts with the power scaled by a random factor from 0.7 to
						// 1.3.
						float strength = this.field_9190 * (0.7F + this.field_9187.field_9229.nextFloat() * 0.6F);
						double rayX = this.field_9195;
						double rayY = this.field_9192;
						double rayZ = this.field_9189;
						// Each step costs 0.225 plus (blast resistance + 0.3) * 0.3 per block. For
						// example, strength 4 through zero-resistance blocks lasts 18 steps.
						for(float step = 0.3F; strength > 0.0F; strength -= step * 0.75F)
						{
							class_2338 blockPos = new class_2338(rayX, rayY, rayZ);
							class_2680 blockState = this.field_9187.method_8320(blockPos);
							class_3610 fluidState = this.field_9187.method_8316(blockPos);
							Optional<Float> optional = this.field_25400.method_29555((class_1927)(Object)this, field_9187, blockPos, blockState, fluidState);
							if (optional.isPresent())
							{
								strength -= (optional.get() + step) * step;
							}
	
							if (strength > 0.0F && this.field_25400.method_29554((class_1927)(Object)this, this.field_9187, blockPos, blockState, strength))
							{
								set.add(blockPos);
							}
	
							rayX += dirX * 0.30000001192092896D;
							rayY += dirY * 0.30000001192092896D;
							rayZ += dirZ * 0.30000001192092896D;
						}
					}
				}
			}
		}
	
		this.field_9188.addAll(set);
		// This is the entity search radius. For example, power 4 and exposureRange 1.5 give a
		// radius of 12. With exposureRange 0, distanceRatio below is infinite or NaN, so no
		// entity is hit.
		float radius = this.field_9190 * 2.0F*TNTMod.CONFIG.AnyExplosionConfig.exposureRange;
		// The box reaches one block past the radius on every side and is floored to block
		// coordinates.
		int minX = class_3532.method_15357(this.field_9195 - radius - 1.0D);
		int maxX = class_3532.method_15357(this.field_9195 + radius + 1.0D);
		int minY = class_3532.method_15357(this.field_9192 - radius - 1.0D);
		int maxY = class_3532.method_15357(this.field_9192 + radius + 1.0D);
		int minZ = class_3532.method_15357(this.field_9189 - radius - 1.0D);
		int maxZ = class_3532.method_15357(this.field_9189 + radius + 1.0D);
		List<class_1297> list = this.field_9187.method_8335(this.field_9185, new class_238(minX, minY, minZ, maxX, maxY, maxZ));
		class_243 vec3d = new class_243(this.field_9195, this.field_9192, this.field_9189);
	
		for(class_1297 entity : list)
		{
			if (entity.method_5659())
			{
				continue;
			}
	
			// distanceRatio is the distance as a fraction of the radius. The box corners lie beyond
			// the radius, so entities there are skipped.
			double distanceRatio = class_3532.method_15368(entity.method_5707(vec3d)) / radius;
			if (distanceRatio <= 1.0D)
			{
				double dx = entity.method_23317() - this.field_9195;
				// primed TNT is pushed from its feet, everything else from eye height
				double dy = (entity instanceof class_1541 ? entity.method_23318() : entity.method_23320()) - this.field_9192;
				double dz = entity.method_23321() - this.field_9189;
				double distance = class_3532.method_15368(dx * dx + dy * dy + dz * dz);
				// An entity exactly at the centre has no push direction and takes no damage.
				if (distance != 0.0D)
				{
					dx /= distance;
					dy /= distance;
					dz /= distance;
					
					double exposure = method_17752(vec3d, entity);
					double impact = (1.0D - distanceRatio) * exposure;
					
					// For example, impact 0.5 and radius 8 give (0.75 / 2) * 7 * 8 + 1 = 22 damage.
					entity.method_5643(this.method_8349(), (int)((impact * impact + impact) / 2.0D * 7.0D * radius + 1.0D));
					
					double knockback = impact;
					if (entity instanceof class_1309)
					{
						knockback = class_1900.method_8237((class_1309)entity, impact);
					}
					
					// exposureToTNT scales only the push for these two types, and class_1701 is
					// also multiplied by the cart setting. Damage above is unaffected.
					if (entity instanceof class_1541 || entity instanceof class_1701)
					{
						float pushMultiplier = TNTMod.CONFIG.AnyExplosionConfig.exposureToTNT;
						if (entity instanceof class_1701)
						{
							pushMultiplier *= TNTMod.CONFIG.TNTCartConfig.TNTCartsExplosionKnockBackMultiplier;
						}
						entity.method_18799(entity.method_18798().method_1031(dx * knockback*pushMultiplier, dy * knockback*pushMultiplier, dz * knockback*pushMultiplier));
					}
					else
					{
						entity.method_18799(entity.method_18798().method_1031(dx * knockback, dy * knockback, dz * knockback));
					}
					
					if (entity instanceof class_1657)
					{
						class_1657 playerEntity = (class_1657)entity;
						if (!playerEntity.method_7325() && (!playerEntity.method_7337() || !playerEntity.field_7503.field_7479))
						{
							// The stored vector uses impact, not knockback, so the reduction applied
							// through class_1900 is not applied here.
							this.field_9194.put(playerEntity, new class_243(dx * impact, dy * impact, dz * impact));
						}
					}
				}
			}
		}
	}
	
	/**
	 * @reason Exposure comes from the config
	 */
	@Overwrite()
	public static float method_17752(class_243 source, class_1297 entity)
	{
		class_238 box = entity.method_5829();
		double stepX = 1.0D / ((box.field_1320 - box.field_1323) * 2.0D + 1.0D);
		double stepY = 1.0D / ((box.field_1325 - box.field_1322) * 2.0D + 1.0D);
		double stepZ = 1.0D / ((box.field_1324 - box.field_1321) * 2.0D + 1.0D);
		// Any box with non-negative extents makes all three steps positive, so the config
		// exposure is returned. 0 only results from an extent below -0.5.
		if(stepX >= 0.0D && stepY >= 0.0D && stepZ >= 0.0D)
		{
			return TNTMod.CONFIG.AnyExplosionConfig.exposure;
		}
		else
		{
			return 0.0F;
		}
	}
}
