/*
 * Draws a fuse-driven entity as the block state given at construction. During the last ten ticks
 * of the fuse the block grows by up to 30 percent. A flag passed to the draw call switches every
 * five fuse ticks. The superclass render then runs with the same arguments.
 */
package com.valmerex.tntmod.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1059;
import net.minecraft.class_1160;
import net.minecraft.class_1541;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_957;

@Environment(EnvType.CLIENT)
public class TNTEntityRenderer<T extends class_1541> extends class_897<T> {
	/**
	 * Shared by every entity this renderer draws, so all of them show the same block.
	 */
	private final class_2680 blockState;

	public TNTEntityRenderer(class_898 entityRenderDispatcher, class_2680 blockState) {
		super(entityRenderDispatcher);
		this.blockState = blockState;
		this.field_4673 = 0.5f;
	}

	@Override
	public void method_3936(T tntEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
		matrixStack.method_22903();
		matrixStack.method_22904(0.0D, 0.5D, 0.0D);
		float scale;
		// Swell slightly during the last ten ticks of the fuse
		if (tntEntity.method_6968() - tickDelta + 1.0F < 10.0F) {
			// With method_6968() at 5 and tickDelta at 0, the remaining time is 6, so scale is
			// 0.4; squaring twice gives 0.0256 and a factor of about 1.008. At a remaining time of
			// 1 the factor is about 1.197.
			scale = 1.0F - (tntEntity.method_6968() - tickDelta + 1.0F) / 10.0F;
			// Once the remaining time reaches zero or less, scale stays at 1, so the factor never
			// goes past 1.3.
			scale = class_3532.method_15363(scale, 0.0F, 1.0F);
			scale *= scale;
			scale *= scale;
			float scale2 = 1.0F + scale * 0.3F;
			matrixStack.method_22905(scale2, scale2, scale2);
		}

		matrixStack.method_22907(class_1160.field_20705.method_23214(-90.0F));
		matrixStack.method_22904(-0.5D, -0.5D, 0.5D);
		matrixStack.method_22907(class_1160.field_20705.method_23214(90.0F));
		// Flash white every five ticks of the fuse
		class_957.method_23190(this.blockState, matrixStack, vertexConsumerProvider, light, tntEntity.method_6968() / 5 % 2 == 0);
		matrixStack.method_22909();
		super.method_3936(tntEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
	}

	@Override
	public class_2960 method_3931(T tntEntity) {
		// The same identifier is returned for every entity, whatever its state.
		return class_1059.field_5275;
	}
}
