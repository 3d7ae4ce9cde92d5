/*
 * Overwrites method_5810 on class_1688 so its result is the MiscConfig.minecartsPushable flag,
 * read from the config on every call instead of being decided by the entity.
 */
package com.valmerex.tntmod.mixin;

import com.valmerex.tntmod.TNTMod;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_1688.class)
public abstract class AbstractMinecartEntityMixin extends class_1297
{
	/**
	 * Present only so the class compiles as a subclass of class_1297.
	 */
	protected AbstractMinecartEntityMixin(class_1299<?> type, class_1937 world) 
	{
		super (type, world);
	}

	/**
	 * @reason Pushability of minecarts is taken from the config
	 */
	@Overwrite
	public boolean method_5810() 
	{
		return TNTMod.CONFIG.MiscConfig.minecartsPushable;
	}
}
