package com.valmerex.tntmod.mixin;

import com.valmerex.tntmod.TNTMod;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1701;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2241;
import net.minecraft.class_2246;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1701.class)
public abstract class TNTMinecartEntityMixin extends class_1688
{
	protected TNTMinecartEntityMixin(class_1299<?> entityType, class_1937 world)
	{
		super(entityType, world);
	}
	
	@Shadow()
	public abstract void method_7575();
	
	@Shadow()
	public abstract class_1688.class_1689 method_7518();
	
	@Shadow()
	private int field_7751 = -1;
	
	/**
	 * @reason With the rail ignite mechanics enabled, this damage source only ignites carts that are off rails
	 */
	@Override()
	@Overwrite()
	public void method_7516(class_1282 damageSource)
	{
		// With these mechanics on, field_5869 damage ignites the cart only when the block at its
		// position is not a class_2241 and no fuse is set yet. Either way it returns before the normal path.
		if (TNTMod.CONFIG.TNTCartConfig.onRailTNTCartsIgniteMechanics)
		{
			if (damageSource.equals(class_1282.field_5869) && !(this.field_6002.method_8320(this.method_24515()).method_26204() instanceof class_2241) && this.field_7751 < 0)
			{
				this.method_7575();
			}
			if (damageSource.equals(class_1282.field_5869))
			{
				return;
			}
		}
		
		double horizontalSpeedSquared = this.method_17996(this.method_18798());
		if (damageSource.method_5535() || damageSource.method_5534() || horizontalSpeedSquared >= 0.01F)
		{
			// field_7751 below zero means no fuse is set yet, so repeated hits do not restart it.
			if(this.field_7751 < 0)
			{
				this.method_7575();
				// The fuse is the sum of two draws from 0 to 19, giving 0 to 38 ticks.
				this.field_7751 = this.field_5974.nextInt(20) + this.field_5974.nextInt(20);
			}
		}
		else
		{
			super.method_7516(damageSource);
			if (!damageSource.method_5535() && this.field_6002.method_8450().method_8355(class_1928.field_19393))
			{
				this.method_5706(class_2246.field_10375);
			}
		}
	}
	
	/**
	 * @reason Explosion power and destruction type come from the config
	 */
	@Overwrite()
	public void method_7576(double squaredVelocity)
	{
		if (!this.field_6002.field_9236)
		{
			// Speed is capped at 5, so the base power ranges from 4 to 11.5 before the
			// multiplier. For example, a multiplier of 2 gives up to 23.
			double speed = Math.sqrt(squaredVelocity);
			if (speed > 5.0D)
			{
				speed = 5.0D;
			}

			double powerMultiplier = 1;

			class_1927.class_4179 destructionType;

			if (this.field_6002.method_8320(this.method_24515()).method_26204() instanceof class_2241)
			{
				powerMultiplier = TNTMod.CONFIG.TNTCartConfig.onRailExpPower;
				destructionType = TNTMod.CONFIG.TNTCartConfig.onRailDestructionType;
			}
			else
			{
				powerMultiplier = TNTMod.CONFIG.TNTCartConfig.offRailExpPower;
				destructionType = TNTMod.CONFIG.TNTCartConfig.offRailDestructionType;
			}
			// Both branches use the same power and destruction type. This one also passes
			// field_5869 as the source.
			if (this.field_6002.method_8320(this.method_24515()).method_26204() instanceof class_2241 && TNTMod.CONFIG.TNTCartConfig.onRailTNTCartsIgniteMechanics)
			{
				this.field_6002.method_8454(this, class_1282.field_5869, null, this.method_23317(), this.method_23318(), this.method_23321(),
						(float) ((4.0F + this.field_5974.nextDouble() * 1.5D * speed) * powerMultiplier), false, destructionType);
			}
			else
			{
				this.field_6002.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(),
						(float)((4.0F + this.field_5974.nextDouble() * 1.5D * speed)*powerMultiplier), destructionType);
			}
			this.method_5650();
		}

	}
}
