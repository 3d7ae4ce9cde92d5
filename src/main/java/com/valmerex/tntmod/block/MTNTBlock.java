/*
 * Turns the block into an MTNTEntity through primeTnt, and most triggers then clear the block. The
 * triggers are method_9615 and method_9612 while world.method_8479(pos) holds, method_9586 with
 * the explosion's method_8347 result as igniter, method_9534 when the hand holds
 * class_1802.field_8884 or field_8814, and method_19286 when the projectile's method_5809 is true.
 * Every path reaches the private overload, which spawns only when world.field_9236 is false.
 */
package com.valmerex.tntmod.block;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2530;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class MTNTBlock extends class_2530 {
	public MTNTBlock() {
		super(class_4970.class_2251.method_9630(class_2246.field_10375));
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		// Skips an old state that was already this block, so only a change to this block primes
		// it.
		if (!oldState.method_27852(state.method_26204()) && world.method_8479(pos)) {
			MTNTBlock.primeTnt(world, pos);
			world.method_8650(pos, false);
		}
	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		// With no old-state test, every call made while method_8479(pos) is true primes and clears
		// the block.
		if (world.method_8479(pos)) {
			MTNTBlock.primeTnt(world, pos);
			world.method_8650(pos, false);
		}
	}

	@Override
	public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
		if (!world.field_9236) {
			// This trigger leaves the block in place; the method_8347 result, which may be null,
			// is passed on as the igniter.
			MTNTBlock.primeTnt(world, pos, explosion.method_8347());
		}
	}

	/**
	 * No-igniter entry point, used by the method_8479 triggers and by method_19286 when the
	 * projectile's entity is not a class_1309.
	 */
	public static void primeTnt(class_1937 world, class_2338 pos) {
		MTNTBlock.primeTnt(world, pos, null);
	}

	private static void primeTnt(class_1937 world, class_2338 pos, @Nullable class_1309 igniter) {
		if (!world.field_9236) {
			// Offsets x and z by 0.5 but keeps the bottom y: pos (-2, 10, 7) gives (-1.5, 10.0,
			// 7.5).
			MTNTEntity tntEntity = new MTNTEntity(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, igniter);
			// The sound plays at the entity's coordinates before method_8649 adds the entity.
			world.method_8465(null, tntEntity.method_23317(), tntEntity.method_23318(), tntEntity.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0f, 1.0f);
			world.method_8649(tntEntity);
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_1799 itemStack = player.method_5998(hand);
		class_1792 item = itemStack.method_7909();
		// Only these two items prime; anything else goes to the superclass.
		if (item == class_1802.field_8884 || item == class_1802.field_8814) {
			MTNTBlock.primeTnt(world, pos, player);
			world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
			// Creative-style players (method_7337 true) keep their item; otherwise field_8884
			// takes 1 through method_7956 with a method_20236 callback, and field_8814 drops 1
			// from its count.
			if (!player.method_7337()) {
				if (item == class_1802.field_8884) {
					itemStack.method_7956(1, player, playerEntity -> playerEntity.method_20236(hand));
				} else {
					itemStack.method_7934(1);
				}
			}
			return class_1269.method_29236(world.field_9236);
		}
		return super.method_9534(state, world, pos, player, hand, hit);
	}


	@Override
	public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
		if (!world.field_9236) {
			class_1297 entity = projectile.method_24921();
			// The igniter is the method_24921 entity only when it is a class_1309.
			if (projectile.method_5809()) {
				class_2338 blockPos = hit.method_17777();
				if (entity instanceof class_1309) {
					MTNTBlock.primeTnt(world, blockPos, (class_1309) entity);
				} else {
					MTNTBlock.primeTnt(world, blockPos);
				}
				world.method_8650(blockPos, false);
			}
		}
	}

	@Override
	public boolean method_9533(class_1927 explosion) {
		return false;
	}

	@Override
	public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
		super.method_9568(stack, world, tooltip, options);
		tooltip.add(new class_2585(" Explode multiple Multi TNTs at SAME TIME").method_27696(class_2583.field_24360.method_10978(true).method_10977(class_124.field_1080)));
		tooltip.add(new class_2585("  and get BIGGER explosion!").method_27696(class_2583.field_24360.method_10978(true).method_10977(class_124.field_1080)));
	}
}
